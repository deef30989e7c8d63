/*
 * Global registry of KmsClient instances in a copy-on-write list, so iteration works on a snapshot
 * even while clients are added. getClient returns the first client, in insertion order, whose
 * supports check accepts the URI.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry
{
  public static final CopyOnWriteArrayList<KmsClient> clients = new CopyOnWriteArrayList();
  
  public static KmsClient getClient(String uri)
  {
    Iterator localIterator = clients.iterator();
    while (localIterator.hasNext())
    {
      KmsClient client = (KmsClient)localIterator.next();
      if (client.supports(uri))
        return client;
    }
    // When nothing matches, a GeneralSecurityException naming the URI is thrown, although the
    // method declares no checked exceptions. A null URI is shown as "null".
    String message =  String.valueOf(uri);
    // The checked exception is thrown without being declared
    throw rethrow(new GeneralSecurityException(message.length() != 0 ? "No KMS client does support: ".concat(message) : new String("No KMS client does support: ")));
    
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The generic cast is erased at runtime, so the checked exception propagates unchanged.
    throw (T) thrown;
  }
  
}
