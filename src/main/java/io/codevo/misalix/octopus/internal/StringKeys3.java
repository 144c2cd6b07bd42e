/*
 * Holds sixteen package-private EncodedString constants, each built from an encoded text and the
 * argument 0. Nothing in this class decodes them.
 */
package io.codevo.misalix.octopus.internal;

final class StringKeys3 {

    /**
     * As static finals, they are created once, when StringKeys3 is first initialized.
     */
    public static final EncodedString encryptedKey1 = new EncodedString<>("4Cqx7cCPe1FzukeeuJPRnWYeFw==", 0);
    public static final EncodedString encryptedKey2 = new EncodedString<>("IiH8VQKENumxsQkpfoeEJK0BXvoJ8w==", 0);
    public static final EncodedString encryptedKey3 = new EncodedString<>("Jt/m6gZ6LFa1TxaJcm2Er7XIUUMNBxe7aA==", 0);
    public static final EncodedString encryptedKey4 = new EncodedString<>("lrdMKbYShpUFJ7FVygE=", 0);
    public static final EncodedString encryptedKey5 = new EncodedString<>("J5M6KQc28JW0A8dUeSU=", 0);
    public static final EncodedString encryptedKey6 = new EncodedString<>("B/CBtydVSwuUYHzKVEY=", 0);
    public static final EncodedString encryptedKey7 = new EncodedString<>("31DlL//1L5NMwBhci+E=", 0);
    public static final EncodedString encryptedKey8 = new EncodedString<>("Y4kfJkMs1ZrwGeJFNzg=", 0);
    public static final EncodedString encryptedKey9 = new EncodedString<>("K/baQgtTEP64Zic8f0c=", 0);
    public static final EncodedString encryptedKey10 = new EncodedString<>("l2yMerfJRsYE/HEIw90=", 0);
    public static final EncodedString encryptedKey11 = new EncodedString<>("7ofI0c4iAm19FzWGgB8=", 0);
    public static final EncodedString encryptedKey12 = new EncodedString<>("/voyPt5f+IJtashth2J/", 0);
    public static final EncodedString encryptedKey13 = new EncodedString<>("a+6/YUtLdd34fkI9An4=", 0);
    public static final EncodedString encryptedKey14 = new EncodedString<>("WPm9qnhcdxbLaUbtJmj8zw==", 0);
    public static final EncodedString encryptedKey15 = new EncodedString<>("Y21/0UPItW3w/YOPDA==", 0);
    public static final EncodedString encryptedKey16 = new EncodedString<>("rzgOuI+dxAQ8qPf81r5B2B09", 0);
}
