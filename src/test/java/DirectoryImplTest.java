/*
 * Starts the directory in-process, looks it up through the registry, and checks with two exported
 * peers that each call returns everyone else registered so far.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import java.rmi.registry.LocateRegistry;
import java.rmi.server.UnicastRemoteObject;
import org.junit.Test;

public class DirectoryImplTest {

  static class Peer implements RemoteClient {
  }

  @Test
  public void eachPeerGetsTheOthersOnce() throws Exception {
    DirectoryImpl.main(new String[0]);
    Directory directory = (Directory) LocateRegistry.getRegistry("localhost").lookup("Directory");
    assertTrue(directory instanceof DirectoryImpl_Stub);
    RemoteClient first = (RemoteClient) UnicastRemoteObject.exportObject(new Peer(), 0);
    RemoteClient second = (RemoteClient) UnicastRemoteObject.exportObject(new Peer(), 0);
    // The first caller is alone, so it gets an empty array, and once second is registered, first
    // sees only second.
    assertArrayEquals(new RemoteClient[0], directory.getPeers(first));
    assertArrayEquals(new RemoteClient[] {first}, directory.getPeers(second));
    assertArrayEquals(new RemoteClient[] {second}, directory.getPeers(first));
  }
}
