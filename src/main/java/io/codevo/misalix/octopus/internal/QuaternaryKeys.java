/*
 * Package-private holder of seven EncodedString constants, keyB through keyH. Each is built from a
 * literal with mode 0 and created once when the class first initializes.
 */
package io.codevo.misalix.octopus.internal;

final class QuaternaryKeys {

    public static final EncodedString keyB =
            new EncodedString("IWQOVQHBxOmy9PsmcNBxArtT4+oKqg==", 0);
    public static final EncodedString keyC =
            new EncodedString("Qf7TPGFbGYDSbj5tEk+td9feXYZhISN8FCo5V1yj", 0);
    public static final EncodedString keyD =
            new EncodedString("SUDdymnlF3ba0DeOGcC2t9tSbHNAmn6NXKpyvW5FMw==", 0);
    public static final EncodedString keyE =
            new EncodedString("qJQOlIgxxCg7BOTRpxd71DqGtBqhZOLSvVC85LX08g==", 0);
    public static final EncodedString keyF =
            new EncodedString("NFMR1BT222inw/+RQcxtkpxRq2ovkeuUQ87o", 0);
    public static final EncodedString keyG =
            new EncodedString("7/tXx89enXt8a6+Tt1YYkXM=", 0);
    public static final EncodedString keyH =
            new EncodedString("0SvCovGOCB5Cuy7zgpq86UcLTBjx9DLihP9Fw8I=", 0);
}
