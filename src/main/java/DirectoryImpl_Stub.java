/*
 * Client-side proxy for Directory that forwards each getPeers call through the RemoteRef given to
 * the constructor, using a Method looked up once at class load.
 */
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DirectoryImpl_Stub extends RemoteStub implements Directory, Remote {
  
  private static final long serialVersionUID = 2;
  
  private static Method $method_getPeers_1;
  
  // cached class lookups, filled on first use
  static Class class$Directory;
  static Class class$RemoteClient;
  
  static {
    try {
      // Each class is loaded only while its cache field is null; if Directory lacks
      // getPeers(RemoteClient), class initialization fails with NoSuchMethodError.
      $method_getPeers_1 = 
        (class$Directory != null ? class$Directory : (class$Directory = loadClass("Directory")))
          .getMethod(
            "getPeers", 
            class$RemoteClient != null ? class$RemoteClient : (class$RemoteClient = loadClass("RemoteClient")));
    } catch (NoSuchMethodException e) {
      throw new NoSuchMethodError(
        "stub class initialization failed");
    }
  }
  
  // constructors  
  public DirectoryImpl_Stub(RemoteRef ref) {
    super(ref);
  }  
  
  static Class loadClass(String class$)
  {
    try
    {
      return Class.forName(class$);
    }
      catch (ClassNotFoundException e)
    {
      // The lookup failure becomes an Error keeping the original message, so it can escape the
      // static initializer.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }  
  
  // methods from remote interfaces  
   
  // implementation of getPeers(RemoteClient)
  public RemoteClient[] getPeers(RemoteClient arg) 
    throws RemoteException {
    // RuntimeException and RemoteException pass through unchanged; any other exception is wrapped
    // in UnexpectedException, because getPeers declares only RemoteException.
    try {
      Object $result = 
        ref.invoke(
          this, 
          $method_getPeers_1, 
          new Object[] {arg},
          -9045455172101028620L);
      // A result of any other type throws ClassCastException here.
      return ((RemoteClient []) $result);
    } catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
