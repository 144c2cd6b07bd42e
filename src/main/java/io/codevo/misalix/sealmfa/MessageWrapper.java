/*
 * Adapts a u4fc delegate to MessageSource, passing elements through and building objects with
 * ASN1Factory.fromVector(delegate.i()).
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

public class MessageWrapper implements MessageSource {

  public MessageWrapper(u4fc p) {
    delegate = p;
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
      // Unlike a message-only rethrow, this keeps the IOException as the cause.
      throw new SealAsnException(ex.getMessage(), ex);
    }
  }

  @Override
  public u46e loadObject() throws IOException {
    return ASN1Factory.fromVector(delegate.i());
  }
}
