package io.codevo.misalix.sealmfa;

import java.io.OutputStream;

/**
 * Context for a crypto algorithm.
 */
public interface CryptoContext {
  /** Provide stream on which data should be written. */
  OutputStream getStream();

  /** Get the parameters for this algorithm. */
  u4a2 getParams();

  /** Get the key. */
  byte[] getKey();
}
