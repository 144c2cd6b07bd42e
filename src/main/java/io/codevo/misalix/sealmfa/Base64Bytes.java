/*
 * Wraps text or raw bytes in EncodedData; the one-argument constructor always passes false as the
 * input flag.
 */
package io.codevo.misalix.sealmfa;

public class Base64Bytes extends EncodedData {

  public Base64Bytes(String data) {
    super(data, false);
  }

  public Base64Bytes(String base64Data, boolean input) {
    super(base64Data, input);
  }

  public Base64Bytes(byte[] rawData, boolean input) {
    super(rawData, input);
  }
}
