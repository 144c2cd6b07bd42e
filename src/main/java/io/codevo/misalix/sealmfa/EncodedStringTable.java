/*
 * Holds seven encoded text constants as static fields. Each is an EncodedPair of an encoded string
 * and a mode, and every entry here uses mode 0. The strings are kept exactly as written, and new
 * entries should follow the same shape.
 */
package io.codevo.misalix.sealmfa;

@SuppressWarnings("unused")
public final class EncodedStringTable {
    public static final EncodedPair<String> encodedText1 = new EncodedPair<String>("vAHcPz3BfZgrCi7fEXk=", 0);
    public static final EncodedPair<String> encodedText2 = new EncodedPair<String>("eLGE4/lxJUTvunYN1ck=", 0);
    public static final EncodedPair<String> encodedText3 = new EncodedPair<String>("v/bHzD42Zmso/Tcg", 0);
    public static final EncodedPair<String> encodedText4 = new EncodedPair<String>("v/Etqj4xjA0o+t1R", 0);
    public static final EncodedPair<String> encodedText5 = new EncodedPair<String>("RwwGfsbMp9nQB/WB7g==", 0);
    public static final EncodedPair<String> encodedText6 = new EncodedPair<String>("UwTgdNLEQdPEDxOJ4w==", 0);
    public static final EncodedPair<String> encodedText7 = new EncodedPair<String>("1jPBu1fzYBxBODJRdg==", 0);
}
