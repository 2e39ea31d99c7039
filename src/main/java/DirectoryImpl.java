/*
 * Runs a directory of peers: main creates an RMI registry on the default port and binds the
 * directory there, and each remote getPeers call registers its caller in a shared list, then
 * returns a copy without that caller.
 */
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;

public class DirectoryImpl extends UnicastRemoteObject implements Directory {

  /**
   * Only getPeers touches this list, and it is synchronized, so concurrent RMI calls see it
   * consistently.
   */
  private final List<RemoteClient> clients = new ArrayList<RemoteClient>();

  public DirectoryImpl() throws RemoteException {
  }

  // adds the caller once and returns every other client known
  public synchronized RemoteClient[] getPeers(RemoteClient client) {
    if (!clients.contains(client)) {
      clients.add(client);
    }
    List<RemoteClient> peers = new ArrayList<RemoteClient>(clients);
    peers.remove(client);
    return peers.toArray(new RemoteClient[0]);
  }

  public static void main(String[] args) throws Exception {
    Registry registry = LocateRegistry.createRegistry(Registry.REGISTRY_PORT);
    registry.rebind("Directory", new DirectoryImpl());
    System.out.println("Directory ready on port " + Registry.REGISTRY_PORT);
  }
}
