/*
 * Three kinds of key group; all() returns a fresh array of them in declaration order on each call.
 */
package unnamed;

public enum KeyGroupKind {
    PRIVATE,
    GROUP,
    PRIVATE_ENCRYPTED;

    public static KeyGroupKind[] all() {
        return new KeyGroupKind[]{PRIVATE, GROUP, PRIVATE_ENCRYPTED};
    }
}
