package io.codevo.misalix.octopus.internal;

/**
 * Encoded constants handed to EncodedString. The literals are stored forms, not the values in use.
 */
final class KeyConstantsI {
    public static final EncodedString KEY_A = new EncodedString("2kwPlvrpxSpJ3PLHoso=", 0);
    public static final EncodedString KEY_B = new EncodedString("b6I7i08H8Tf8MsbJATY=", 0);
    public static final EncodedString KEY_C = new EncodedString("jsmm4a5sbF0dWVq08A==", 0);
    public static final EncodedString KEY_D = new EncodedString("FYPt6zUmJ1eGExS0awKun7+U", 0);
    public static final EncodedString KEY_E = new EncodedString("MjaD+hKTSUahpnelTLfAjpghH2Q/", 0);
    public static final EncodedString KEY_F = new EncodedString("Qllj9GL8qUjRyZKlEegdv9R560p1vIG+Fpw=", 0);
    public static final EncodedString KEY_G = new EncodedString("1G2KR/TIQPtH/XcVous=", 0);
    public static final EncodedString KEY_H = new EncodedString("VlCkzXb1bnHFwFGyCPHHmdxnSXRzlQ==", 0);
    public static final EncodedString KEY_I = new EncodedString("kfaEh7FTTjsCZnH4z1fn0xvBaS+6Iw==", 0);
    public static final EncodedString KEY_J = new EncodedString("+mH+mtrENCZp8QvlpMCdznBWEzHBtQ==", 0);
    public static final EncodedString KEY_K = new EncodedString("2b6NWvkbR+ZKLnQZrCqsTBPM", 0);
    public static final EncodedString KEY_L = new EncodedString("EIfeujAiFAaDFyiaVRHi2qrsLQ==", 0);
    public static final EncodedString KEY_M = new EncodedString("5wn3hsesPTp0mU3Gr76Xy3ttXzjQnwjN4cJW7LdbU52L0NyZCCBJWiDwera+tZ3EfT9RM92fFcugxxPy8lZTnZ7N35RLMUhdbPBqtrG5gg==", 0);
    public static final EncodedString KEY_N = new EncodedString("/AaiityjaDZvll/vqLc=", 0);
    public static final EncodedString KEY_O = new EncodedString("knH48rLUMk4B4Q+DwcCGuQRRck0=", 0);
    /**
     * KEY_P and KEY_Q pass 1 as the second argument, while every other constant here passes 0.
     * When editing, keep each literal paired with its own argument.
     */
    public static final EncodedString KEY_P = new EncodedString("vAYlNpyj74osktsmgVM=", 1);
    public static final EncodedString KEY_Q = new EncodedString("r6aLwI8DQXw/MnXQmnM=", 1);
}
