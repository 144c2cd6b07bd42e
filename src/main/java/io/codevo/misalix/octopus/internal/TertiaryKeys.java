/*
 * Package-private holder of ten EncodedString constants, keyA through keyJ. Each is built from a
 * literal with mode 0 and created when the class first initializes. As static finals they are
 * shared by every caller, and the references can't be reassigned. Whatever EncodedString does with
 * its literal and mode happens in that class.
 */
package io.codevo.misalix.octopus.internal;

final class TertiaryKeys {

    public static final EncodedString keyA =
            new EncodedString("VqyciHYJVjTFPHfQChf3w9ycLAB7aG/IHk8561LoL4Q=", 0);
    public static final EncodedString keyB =
            new EncodedString("aN1yWEh4uOT7TYU7NnobGfn60PM=", 0);
    public static final EncodedString keyC =
            new EncodedString("HNJCnjx3iCKPQpftTmpgzob37DM7AaPeSFz3+AWA6IRxEn+H4u6mUZIwyPtAaxHeiuXxKTMd", 0);
    public static final EncodedString keyD =
            new EncodedString("/47jMd8rKY1sHgl2pzm9QUOVc4nDXRB6mk9XVvrNRw==", 0);
    public static final EncodedString keyE =
            new EncodedString("jFT56KzxM1QfxAqr0vOQqR1DUlKwiwGq", 0);
    public static final EncodedString keyF =
            new EncodedString("Gu2F8DpIT0yJfWenSFfuuICJC04xLzORVT4xjwulZN1nKa3l4sAr", 0);
    public static final EncodedString keyG =
            new EncodedString("R7o89Wcf9knUKtqkFBZUtMuV32pgf9q8AGPYolL/mP8rbxU=", 0);
    public static final EncodedString keyH =
            new EncodedString("UJTrunAxIQbDBA7+CCCKyMa1XwRsAjn2BURDyFmFbrY8QcW4ubg=", 0);
    public static final EncodedString keyI =
            new EncodedString("FLOnWDQWbeSHI0MJRx/YH5mSAe16QVgOQn8CMkTGA0VpYJ5L/A==", 0);
    public static final EncodedString keyJ =
            new EncodedString("0iKBPvKHS4JBsmp0gJjgOmkPMZXw9W47sOcxSMFnJTM=", 0);
}
