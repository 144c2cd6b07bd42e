/*
 * Constant holder with two EncryptedValue fields and twenty-three EncodedString fields, each built
 * from encoded text and a second argument of 0.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Two encrypted constants, decrypted through EncryptedValue when read.
 * Each value is held as encoded text and read only through EncodedString. Editing the text or the
 * second argument changes what the decoded value becomes.
 */
public final class LookupKeys {
    /**
     * As public static finals, all fields are created when the class is first initialized and
     * cannot be reassigned.
     */
    public static final EncryptedValue keyPrimary   = new EncryptedValue<>("CNDKiyh1ADebQD/IVnejypnHYTE0Aw==", 0);
    public static final EncryptedValue keySecondary = new EncryptedValue<>("zkeske7iZi1d10TSkODF0F9QByvylBrdm8ce680fD5Sz", 0);
    /**
     * The fields are listed in string order of their names (1, 10 to 19, 2, 20 to 23, 3 to 9), not
     * in numeric order, so look a key up by name rather than by position.
     */
    public static final EncodedString stringKey1 = new EncodedString("SDaxkmiTey7bpkznBpA=", 0);
    public static final EncodedString stringKey10 = new EncodedString("1YfMb/UiBtNGFzEXiT8=", 0);
    public static final EncodedString stringKey11 = new EncodedString("F/wdGDdZ16SEbOBlSUo=", 0);
    public static final EncodedString stringKey12 = new EncodedString("SbQshGkR5jjaJNb9GQxP", 0);
    public static final EncodedString stringKey13 = new EncodedString("xeNMEOVGhqxWc7Fmi18=", 0);
    public static final EncodedString stringKey14 = new EncodedString("n6pNlr8PhyoMOrDzwRw=", 0);
    public static final EncodedString stringKey15 = new EncodedString("DxwCpS+5yBmcjP/FQLs=", 0);
    public static final EncodedString stringKey16 = new EncodedString("/qHjZN4EKdhtMR4Rogc=", 0);
    public static final EncodedString stringKey17 = new EncodedString("JxFwMQe0uo20gY1Fe7c=", 0);
    public static final EncodedString stringKey18 = new EncodedString("XpkXn3483SPNCe3/EDtr", 0);
    public static final EncodedString stringKey19 = new EncodedString("jFbjY6zzKd8fxhkVwvWM", 0);
    public static final EncodedString stringKey2 = new EncodedString("Ot7aQBp7EPypTiA1ZXil", 0);
    public static final EncodedString stringKey20 = new EncodedString("QFh4WmD9subTyIUvHOk=", 0);
    public static final EncodedString stringKey21 = new EncodedString("Zwh/yEettXT0mIWoNLEF", 0);
    public static final EncodedString stringKey22 = new EncodedString("x6f2A+cCPL9UNwx2mwGW", 0);
    public static final EncodedString stringKey23 = new EncodedString("pYc624Ui8Gc2F8Cv+SFa", 0);
    public static final EncodedString stringKey3 = new EncodedString("RGlVB2TMn7vX+a9hGs8q", 0);
    public static final EncodedString stringKey4 = new EncodedString("YFp4lUD/sinzyoD2NO4V0/k=", 0);
    public static final EncodedString stringKey5 = new EncodedString("AsypOSJpY4WRXF9KXnXJbonuGA==", 0);
    public static final EncodedString stringKey6 = new EncodedString("4fq56MFfc1RyakGMv0fDomo=", 0);
    public static final EncodedString stringKey7 = new EncodedString("4H1GssDYjA5z7bDWvsAj+GtK/w==", 0);
    public static final EncodedString stringKey8 = new EncodedString("RLO8DWQWdrHXI05pGg7ZR8+TCbVjYRg=", 0);
    public static final EncodedString stringKey9 = new EncodedString("J8uAmAduSiS0W3X8eXbl0qzrNSAHEA==", 0);
}
