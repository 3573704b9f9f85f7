/*
 * Keeps the RemoteException as the cause, so whoever catches this gets it back from getCause.
 */
package map.proxy;

import android.os.RemoteException;

/**
 * Unchecked wrapper for the RemoteException a map object throws, so the proxies need no throws clause.
 */
public final class RuntimeRemoteException extends RuntimeException {

  public RuntimeRemoteException(RemoteException e) {
    super(e);
  }
}
