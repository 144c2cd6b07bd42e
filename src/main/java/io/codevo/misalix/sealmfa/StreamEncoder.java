package io.codevo.misalix.sealmfa;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Interface for a textual encoding
 */
public interface StreamEncoder {
  /**
   * Encode bytes to output stream.
   * @param data binary data to encode.
   * @param off offset to begin encoding from.
   * @param len number of bytes to encode.
   * @param out output stream to write encoded characters.
   * @return number of characters written.
   * @throws IOException in case of any I/O failure, including failure of output
   */
  int encode(byte[] data, int off, int len, OutputStream out)
      throws IOException;

  /**
   * Encode the string to output stream.
   * @param result string to encode.
   * @param out output stream to write encoded characters to.
   * @return number of characters written.
   * @throws IOException in case of any I/O failure, including failure to
   *                     output
   */
  int encodeString(String result, OutputStream out) throws IOException;

  /**
   * Decode characters into binary data.
   * @param data to be decoded
   * @param off offset to begin decoding from.
   * @param len number of characters to decode.
   * @param out output stream to write decoded bytes to.
   * @return number of bytes decoded to out.
   * @throws IOException in case of any I/O failure, including failure of output
   */
  int decode(byte[] data, int off, int len, OutputStream out)
      throws IOException;

  /**
   * Get the padded length of arbitrary-length encoded text.
   * @param upper number of characters of text to pad out.
   * @return number of padded characters required.
   */
  int getPaddedLength(int upper);

  /**
   * Get expected length of encoded data.
   * @param upper number of binary bytes to be encoded.
   * @return number of characters to be produced.
   */
  int getEncodedLength(int upper);

}
