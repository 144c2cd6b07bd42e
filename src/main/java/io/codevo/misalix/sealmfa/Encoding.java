/*
 * Maps each supported encoding to a charset name and resolves that name to a Charset when asked.
 */
package io.codevo.misalix.sealmfa;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Supported encodings.
 */
@Internal
public enum Encoding {
  ASCII(StandardCharsets.US_ASCII.name()),
  UTF_8(StandardCharsets.UTF_8.name()),
  UTF_16(StandardCharsets.UTF_16.name()),
  UTF_16BE(StandardCharsets.UTF_16BE.name()),
  UTF_16LE(StandardCharsets.UTF_16LE.name()),
  ISO_8859_1(StandardCharsets.ISO_8859_1.name()),
  /**
   * This name comes from LegacyEncodings through BitScrambler.decodeSerialized when the enum class
   * initializes.
   */
  IBM_1026((String) (Serializable) BitScrambler.decodeSerialized(LegacyEncodings.IBM_1026.value,
      LegacyEncodings.IBM_1026.mode));

  private final String charsetName;

  Encoding(String charsetName) {
    this.charsetName = charsetName;
  }

  /**
   * Falls back to UTF-8 when the name is unknown, illegal or unsupported on this runtime, because
   * Charset.forName throws in those cases.
   */
  public Charset getCharset() {
    try {
      Charset tmp = Charset.forName(this.charsetName);
      return tmp == null ? StandardCharsets.UTF_8 : tmp;
    } catch (Exception ex) {
      return StandardCharsets.UTF_8;
    }
  }
}
