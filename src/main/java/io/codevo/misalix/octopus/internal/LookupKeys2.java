/*
 * Holds seven constant lookup keys in a package-private final class. Each key is an EncodedString
 * built from an encoded literal and a second argument of 0. Code elsewhere reads them through
 * EncodedString.get() rather than using the literals, so each literal must stay in the encoded
 * form that EncodedString expects.
 */
package io.codevo.misalix.octopus.internal;

final class LookupKeys2 {

    /**
     * All seven keys share the same constructor argument 0; only the literal differs between them.
     */
    public static final EncodedString lookupKey1 =
            new EncodedString<>(
                    "Y6X6YEMAMNzwNQMHNxafCf2C",
                    0);

    public static final EncodedString lookupKey2 =
            new EncodedString<>(
                    "aKN+1UgGtGn7M5H1Z0xCwa3XjTQWJdLAfjmK9g==",
                    0);

    public static final EncodedString lookupKey3 =
            new EncodedString<>(
                    "hA2JIaSoQ50XnXIUierdPw==",
                    0);

    public static final EncodedString lookupKey4 =
            new EncodedString<>(
                    "ydnq2+l8IGdaSRG8mG2Izw==",
                    0);

    public static final EncodedString lookupKey5 =
            new EncodedString<>(
                    "b3o4Nk/f8or86uZvPNxBdPZXmIREotozAJSoYE0FvAtXuhAyjluB/OGFqA==",
                    0);

    public static final EncodedString lookupKey6 =
            new EncodedString<>(
                    "yN8TeOh62cRbT/UglHh7K1bptYPnDeEviwykS9Gd8n+lAzI=",
                    0);

    public static final EncodedString lookupKey7 =
            new EncodedString<>(
                    "PpiBWh49S+atCFsJbDjhGuGyLfVQSH4RfBgkJzeJLlZSX6Ne2fAija1tDSxiLug=",
                    0);

}
