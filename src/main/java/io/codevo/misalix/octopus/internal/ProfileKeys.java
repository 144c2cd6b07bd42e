/*
 * Package-private holder of four EncodedString constants built from literals with mode 0 when the
 * class first initializes.
 */
package io.codevo.misalix.octopus.internal;

final class ProfileKeys {

    /**
     * keyA's literal is many times longer than the other three, so decoding it costs more and
     * yields far more content.
     */
    public static final EncodedString keyA =
            new EncodedString("LNzryAx5IXS/TZqVWEClpbnZZlEFAQyFYRVo4ivdaOBlKeD/4dtiMJp0VJVYQKWvtNNrUjMvPNlrF3XjM6sck0Y/3I7a8k0Dhgtn0mQmlbap+mB0OFso2UgFQKsEj03KDCPC9ZXAWyWvGW+MViargaPLeEMtHE+PfyZ6nWWGe+ZnWJfLw/MOP4Y4Ye8bU9TeuNt+cisCKbhCT2m/E4po1XYZ09qP4XgIknlHi2det7rqyHhfAD4I22kZY682i1DFGxXN9ejeGQP7fnC/dwOt2ZjObEYbUx+gbjtgjT+/aJB5OZbV47tyO6oCRIl+X6OGpvUDIxhSOYNoT3e3BqpIz1UejdXl52wh8xV0glsw7Y28z391OxwttEgoaZQepF/TTivv0Zi7Uj2PB02xJGuzuOr+a3EBBz6cZVdd7AXZZshfFOjp7tBlA4ElIe1eMIbmh9NAJiokKYxEDmbpZL5m0H0B8vvqoGU+/gh8oV9Bjo2DoUFUSTwUglsfTI53rnPCUVzEj9HWeUe6fyGVXT20tdnJX1omKyysSHY=", 0);
    public static final EncodedString keyB =
            new EncodedString("NJlsyRQ8pnWnCZGLWg0=", 0);
    public static final EncodedString keyC =
            new EncodedString("tFrHqZT/DRUnyjeW7eq95Ch7aB2dwz3j9Q==", 0);
    public static final EncodedString keyD =
            new EncodedString("wcEjiuFk6TZSUdr1n2BA3kv2", 0);
}
