/*
 * Marks ASN.1 values that are also streamable and can give a primitive form.
 */
package io.codevo.misalix.sealmfa;

import java.io.IOException;

public interface Encodable
        extends ASN1Encodable2, AsnStreamable {

    ASN1Encodable2 toAsn1Primitive() throws IOException;
}
