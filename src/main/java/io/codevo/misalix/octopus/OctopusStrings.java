/*
 * Holds one package-private EncodedString constant, built from an encoded literal and 0.
 */
package io.codevo.misalix.octopus;

import io.codevo.misalix.octopus.internal.EncodedString;

final class OctopusStrings {
    public static final EncodedString tokenKey = new EncodedString<>("4JIYEsA30q5zAsxbsjI0RXe5rqXKBP1Dp0CoIfHN+TSbVjoUGanywmlxkmOzJHEWeb+puto=", 0);
}
