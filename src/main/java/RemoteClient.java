import java.rmi.Remote;

// a peer that the directory hands to the other peers
public interface RemoteClient extends Remote {
}
