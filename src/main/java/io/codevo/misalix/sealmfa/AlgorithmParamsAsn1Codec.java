/*
 * Converts between java.security.AlgorithmParameters and ASN.1 objects, first using the named
 * "ASN.1" encoding format and, if that throws any exception, retrying with the parameters' default
 * encoding; reading and writing follow the same fallback.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;
import java.security.AlgorithmParameters;

public class AlgorithmParamsAsn1Codec {
   public static ASN1Encodable2 readAsn1(final AlgorithmParameters params) throws IOException {
      try {
         return ASN1Encodable.fromByteArray(params.getEncoded("ASN.1"));
      } catch (final Exception ex) {
         return ASN1Encodable.fromByteArray(params.getEncoded());
      }
   }

   public static void writeAsn1(final AlgorithmParameters params, final ASN1Encodable2 data) throws IOException {
      try {
         params.init(data.toASN1Primitive().getEncoded(), "ASN.1");
      } catch (final Exception ex) {
         params.init(data.toASN1Primitive().getEncoded());
      }
   }
}
