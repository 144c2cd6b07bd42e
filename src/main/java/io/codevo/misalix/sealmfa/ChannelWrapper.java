/*
 * Adapts a u4fc delegate to ASN1ObjectParser. Elements pass straight through from the delegate,
 * while wrap and loadObject each build a new PayloadKeys from delegate.i().
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

public class ChannelWrapper implements ASN1ObjectParser{
  public ChannelWrapper(u4fc p) {
    delegate = p;
  }

  public static PayloadKeys wrap(u4fc p) throws IOException {
    return new PayloadKeys(p.i());
  }

  public u4fc delegate;

  @Override
  public ASN1Encodable2 readElement() throws IOException {
    return delegate.a();
  }

  @Override
  public u46e toObject() {
    try {
      return loadObject();
    } catch (IOException ex) {
      // Only the message is kept, and the original IOException is not attached as the cause.
      throw new IllegalStateException(ex.getMessage());
    }
  }

  @Override
  public u46e loadObject() throws IOException {
    return new PayloadKeys(delegate.i());
  }
}
