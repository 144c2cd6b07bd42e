/*
 * Wraps an ASN1StreamParser as an ASN1ObjectParser: readObject forwards one object, while
 * readPrimitive reads a vector and turns it into a sequence through ASN1Factory.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

public class ParserAdapter implements ASN1ObjectParser {
   public ASN1StreamParser parser;

   public ParserAdapter(final ASN1StreamParser parser) {
      this.parser = parser;
   }

   @Override
   public ASN1Encodable2 readObject() throws IOException {
      return this.parser.readObject();
   }

   @Override
   public ASN1Encodable toASN1Primitive() {
      try {
         return this.readPrimitive();
      } catch (final IOException e) {
         // Only the message is kept; the IOException cause is not attached to the unchecked
         // exception.
         throw new IllegalStateException(e.getMessage());
      }
   }

   @Override
   public ASN1Encodable readPrimitive() throws IOException {
      return ASN1Factory.createSequence(this.parser.readVector());
   }
}
