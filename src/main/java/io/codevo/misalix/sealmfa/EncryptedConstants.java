/*
 * Holds a fixed set of string constants kept in encrypted form as EncryptedValue objects from the
 * key vault package. Each one is created once, when the class is loaded, from a string literal and
 * the integer 0, and is exposed as a public static final field. Other code reads these fields
 * directly. Whatever turns them back into usable strings lives in EncryptedValue, not here.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * The class is final and has only static fields and no methods, so it serves purely as a shared
 * holder of constants. Nothing here needs an instance.
 */
public final class EncryptedConstants {
    /**
     * Every constant follows the same pattern, an encoded literal passed to the EncryptedValue
     * constructor with the integer 0 as the second argument. The field references are final, but
     * whether an EncryptedValue itself can change depends on that class.
     */
    public final static EncryptedValue<String> encryptedValue1 = new EncryptedValue<String>("0LsfbVF7vspHsOuDeMLAOQ==", 0);
    public final static EncryptedValue<String> encryptedValue2 = new EncryptedValue<String>("9FurJXWbCoJjUF3JXyprZCUo", 0);
    public final static EncryptedValue<String> encryptedValue3 = new EncryptedValue<String>("rldSvS+X8xo5XK5GGCqR7nAjdZTzkHsu", 0);
    public final static EncryptedValue<String> encryptedValue4 = new EncryptedValue<String>("T+d9xM4n3GPY7J07/oi4pZOER+sTC3NSF3Cxpg==", 0);
    public final static EncryptedValue<String> encryptedValue5 = new EncryptedValue<String>("OaBkf7hgxdiuq5+ZmdmnK+/RXlp5", 0);
    public final static EncryptedValue<String> encryptedValue6 = new EncryptedValue<String>("NI2N07VNLHSjhnY5iOFJgerut/xo", 0);
    public final static EncryptedValue<String> encryptedValue7 = new EncryptedValue<String>("tBjtKjXYTI0jExrWGWglZH8=", 0);
    public final static EncryptedValue<String> encryptedValue8 = new EncryptedValue<String>("2ycmt1rnhxBMLNJUflnu+w==", 0);
    public final static EncryptedValue<String> encryptedValue9 = new EncryptedValue<String>("z7Wva051DsxYvkqUfstuIhONmE6Ldaz5mSFhQgNvVA==", 0);
    public final static EncryptedValue<String> encryptedValue10 = new EncryptedValue<String>("1xQVk1bUtDRAH/NsZmrU2gssIraT1BYBgYDbuhnO/emzpg==", 0);
    public final static EncryptedValue<String> encryptedValue11 = new EncryptedValue<String>("+Z3nSnhdRu1ulhu1SPIiKS7r2GauWuDY", 0);
    public final static EncryptedValue<String> encryptedValue12 = new EncryptedValue<String>("3KCf8l1gPlVLq20Zd9o=", 0);
    public final static EncryptedValue<String> encryptedValue13 = new EncryptedValue<String>("VlpGoNea5wfBUaJZoWmF750kc5k0hlU/PsSMw5+Zv9c=", 0);
    /**
     * The literals differ in length from one constant to the next, so code that consumes these
     * values must not assume a fixed size for any of them.
     */
    public final static EncryptedValue<String> encryptedValue14 = new EncryptedValue<String>("Gw5XbprO9smMBYqisGeWKoR3a1oJxlTyT5qJBN7frBg5twwzU0qAqZwl1pSsetoqxW1lFAmCRA==", 0);
    public final static EncryptedValue<String> encryptedValue15 = new EncryptedValue<String>("voMkcz9DhdQpiMu/FerlNyH6GEesWiX29x2tFHJTyhScLHs58pSl9C4=", 0);
    public final static EncryptedValue<String> encryptedValue16 = new EncryptedValue<String>("Y4C6MuJAG5X0i177xvV7d7i3nR1xXKqpNhp3FK9aQVI=", 0);
    public final static EncryptedValue<String> encryptedValue17 = new EncryptedValue<String>("bKk2pu1plwH7ot1vydz347eeEYl+aDc/Mj76gJ95y9lOEn3rKQ==", 0);
    public final static EncryptedValue<String> encryptedValue18 = new EncryptedValue<String>("rn8mui+/hx05dNxRBQWr82JIG4/wug==", 0);
    public final static EncryptedValue<String> encryptedValue19 = new EncryptedValue<String>("R8sedMYLv9PQwNe17PfeNYy/JV0bBV7HGEbeEYIx9QkgcgAsBZPRsoS3ho/r98c8nfwqXQMHEKMbWdkVggzyFSxuVA==", 0);
    public final static EncryptedValue<String> encryptedValue20 = new EncryptedValue<String>("zshWYE8I98dZw76sf6ePLxy6dwCME1/hlUeaRgUYs1OidgQy", 0);
    public final static EncryptedValue<String> encryptedValue21 = new EncryptedValue<String>("7VeaIWyXO4Z6XHboSCJbZDZgvQ7/l5S/o4xDUj6KJl6G79B6rh9J8A==", 0);
    public final static EncryptedValue<String> encryptedValue22 = new EncryptedValue<String>("QJ3XO8FddpzXljDCt64UdIvj4gIhUdS5CA8KRKNALksp", 0);
    /**
     * The field names carry only a sequence number. Callers refer to each constant by that name,
     * so renaming or renumbering a field breaks every reference to it. A new constant can be added
     * after the last one without affecting existing callers.
     */
    public final static EncryptedValue<String> encryptedValue23 = new EncryptedValue<String>("4r5n5mN+xkF1tZRHFg==", 0);
}
