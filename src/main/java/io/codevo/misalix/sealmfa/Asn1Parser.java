/*
 * Adapts an ASN1StreamParser to the Encodable interface. toAsn1Primitive pulls the next object
 * straight from the wrapped parser, while parseObject and toAsn1Object build a fresh ObjectParser
 * over the parser's underlying input stream, read through a DefiniteLengthReader. toAsn1Object
 * turns both I/O and argument failures into SealAsnException, so its callers need not handle
 * checked exceptions.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

public class Asn1Parser implements Encodable {

    public ASN1StreamParser source;

    public Asn1Parser(ASN1StreamParser source) {
        this.source = source;
    }

    /**
     * Build an {@link ObjectParser} from the parser's input, reporting argument errors
     * as {@link AsnParsingException}.
     */
    public static ObjectParser parse(ASN1StreamParser p) throws IOException {
        try {
            return new ObjectParser(new DefiniteLengthReader(p.getInputStream()));
        } catch (IllegalArgumentException e) {
            throw new AsnParsingException(e.getMessage(), e);
        }
    }

    @Override
    public ASN1Encodable2 toAsn1Primitive() throws IOException {
        return source.readObject();
    }

    @Override
    public ASN1Primitive toAsn1Object() {
        try {
            return parseObject();
        } catch (IOException ioe) {
            throw new SealAsnException("unable to get DER object", ioe);
        } catch (IllegalArgumentException iae) {
            throw new SealAsnException("unable to get DER object", iae);
        }
    }

    @Override
    public ASN1Primitive parseObject() throws IOException {
        return parse(source);
    }
}
