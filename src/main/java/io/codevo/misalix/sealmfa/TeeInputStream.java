/*
 * Copies each byte read from source into tee as a side effect of reading. close shuts both
 * streams.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends InputStream {
  final public InputStream source;
  final public OutputStream tee;

  public TeeInputStream(InputStream source, OutputStream tee) {
    this.source = source;
    this.tee = tee;
  }

  public OutputStream getTee() {
    return tee;
  }

  @Override
  public int read(byte[] b) throws IOException {
    // Routing through the three-argument read copies each byte exactly once.
    return read(b, 0, b.length);
  }

  @Override
  public int read(byte[] b, int off, int len) throws IOException {
    int read = source.read(b, off, len);
    // End of stream (-1) or a zero-length read writes nothing to tee.
    if (read > 0) tee.write(b, off, read);
    return read;
  }

  @Override
  public int read() throws IOException {
    int b = source.read();
    if (b >= 0) tee.write(b);
    return b;
  }

  @Override
  public int available() throws IOException {
    return source.available();
  }

  @Override
  public void close() throws IOException {
    // If source.close throws, tee is left unclosed.
    source.close();
    tee.close();
  }
}
