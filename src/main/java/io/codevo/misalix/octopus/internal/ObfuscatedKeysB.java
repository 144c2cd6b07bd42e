package io.codevo.misalix.octopus.internal;

/**
 * Constants are held encoded and read through decrypt() where used.
 */
public final class ObfuscatedKeysB {
    public static final EncodedValue KEY_A =
        new EncodedValue<>("KmtdPArOl4C5+6lvU+h8S5YCqcpV", 0);
    public static final EncodedValue KEY_B =
        new EncodedValue<>("S2ceKGvC1JTY9+p7MuQ/X/cO6t43", 0);
    public static final EncodedValue KEY_C =
        new EncodedValue<>("DG7scizLJs6f/hghde3NBbAHGIRx", 0);
    public static final EncodedValue KEY_D =
        new EncodedValue<>("yFitUej9Z+1byFkCsduMJnQxWaey", 0);
}
