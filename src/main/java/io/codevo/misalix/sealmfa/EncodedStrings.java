/*
 * Holds ten shared string constants, encodedA through encodedJ. Each is an EncodedPair built from
 * a fixed text literal and the value 0.
 */
package io.codevo.misalix.sealmfa;

public final class EncodedStrings {

    /**
     * Each pair is created once when the class initialises, and that same instance is reused by
     * every reader. The literals are opaque data; none of them is decoded or checked in this
     * class.
     */
    public static final EncodedPair<String> encodedA = new EncodedPair<>("oMxX8CEM9lc3x4c2CqabvHa/JPHXNhdi9FSMj3ANoozMJxmv/4CbNzei1Aw=", 0);
    public static final EncodedPair<String> encodedB = new EncodedPair<>("TcfY3cwHeXrazAgb560UkZu0q9w6PZhOEl8Dop0GLaEhLJaCEosUGtqpWyE=", 0);
    public static final EncodedPair<String> encodedC = new EncodedPair<>("fHeV9f23NFLrfC071ktZoLcIo9s6t5ZjMuVTnfyxao4b0c7rOCkUM/oaDRTdDxi3thTm2yH+lHcy5FmdqKtqhwrVxKVxLlUwvxUXWsgZV6OqBKPR", 0);
    public static final EncodedPair<String> encodedD = new EncodedPair<>("ywHtjkrBTClcCi9Aa3kp2h150K+ViMwKgpUn4QrAFPnpjrLEhwxkTUluNSFsfC7AG2KerJyI4wydlmThBZQ=", 0);
    public static final EncodedPair<String> encodedE = new EncodedPair<>("DW4K/Iyuq1uaZdY6pxvTtdMVMMZeswNkWbX1n86v+Z0vjV20CWPIP4ALlAfpEML83Aw10B+uBCs=", 0);
    public static final EncodedPair<String> encodedF = new EncodedPair<>("YDoD1eH6onL3MeARwV+Olr5DPvomswFHeq/fv6w=", 0);
    public static final EncodedPair<String> encodedG = new EncodedPair<>("bV/0IuyfVYX6VBPjxmMwbKI900IrmbS6J8EvRbmPSF4B", 0);
    public static final EncodedPair<String> encodedH = new EncodedPair<>("MRunhrDbBiGmEGJAm2Rl1Pxpl7Ij3LIcaYV8oP7IG/dKpPzLPFBpVvJyOX2dJ0njxSyVqGeSjzxKoy7r9NdI", 0);
    public static final EncodedPair<String> encodedI = new EncodedPair<>("aFplw+maxGT/Ua0N2TKghrk5X+A7h2xbPIG/pqCKlLVK8DWZZRK8Ffkw9zjJIuiIsjQW7z+dYkA6gaGsu4KYpAn5Yd0=", 0);
    public static final EncodedPair<String> encodedJ = new EncodedPair<>("IUtR76CL8Ei2QLgtpBTcufsua8l6gVBsct+WyeefpJBG5EE=", 0);
}
