/*
 * Remote contract: a caller registers itself and receives the other peers.
 */
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Directory extends Remote {
  RemoteClient[] getPeers(RemoteClient client) throws RemoteException;
}
