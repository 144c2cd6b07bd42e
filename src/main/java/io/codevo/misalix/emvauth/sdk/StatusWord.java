package io.codevo.misalix.emvauth.sdk;

/**
 * ISO 7816-4 status words (SW1 SW2) that close a card's response. ApduResponse picks the entry
 * whose sw1 and sw2 equal the last two response bytes; UNKNOWN has no sw2, so it never matches and
 * stands for any other pair.
 */
public enum StatusWord {
    /** Normal processing, no further qualification. */
    SW_9000((byte) 0x90, (byte) 0x00, "Normal processing"),
    /** Conditions of use not satisfied. */
    SW_6985((byte) 0x69, (byte) 0x85, "Conditions of use not satisfied"),
    UNKNOWN((byte) 0x00, null, "Unknown status word");

    public final byte sw1;
    public final Byte sw2;
    public final String description;

    StatusWord(final byte sw1, final Byte sw2, final String description) {
        this.sw1 = sw1;
        this.sw2 = sw2;
        this.description = description;
    }
}
