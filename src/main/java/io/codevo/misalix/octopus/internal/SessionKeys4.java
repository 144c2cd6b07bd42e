/*
 * Package-private holder of two EncodedString constants, each decoded on demand through decrypt().
 */
package io.codevo.misalix.octopus.internal;

final class SessionKeys4 {

    public static final EncodedString firstKey = new EncodedString<>("R1+RnWf6WyHUz3H5R6+sncsgci00zDWcEsR15wpLY9As1Pyd9jJvANM=", 0);

    public static final EncodedString secondKey = new EncodedString<>("nHea5LzSUFgP52qAnIen5BAIeVTv5D7lyQ==", 0);
}
