/*
 * Three encoded string constants, each created with a second argument of 0; the class is final and
 * package-private, so only this package can read them.
 */
package io.codevo.misalix.octopus.internal;

final class EncodedLabels {

    public static final EncodedString encodedA = new EncodedString<>("sQIWW5Gn3OcikuU5+bluFiMjgumZ3cka", 0);

    public static final EncodedString encodedB = new EncodedString<>("/KBrldwFoSlvMKnGoBsJ3nfEyS3Rc47D+nfG4OWxw5KCfwaUGZzJQ25EtcSCNiLiULv/B/RfouOOQfvDrOHPjol5VZAZh88=", 0);

    public static final EncodedString encodedC = new EncodedString<>("sDgMJJCdxpgjqO1w6JtpYypcpoze4PV1tvunWa5srjnN7GEmU1CR1BHh", 0);
}
