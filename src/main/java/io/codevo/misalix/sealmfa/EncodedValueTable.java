/*
 * Holds encoded constants as static EncodedPair fields: twelve typed String and three typed
 * Integer. The type parameter and the second constructor argument go together. Every text entry
 * carries 0 and every number entry carries 1, so a new entry should keep that pairing.
 */
package io.codevo.misalix.sealmfa;

public final class EncodedValueTable {
    /**
     * The text entries use mode 0, as in EncodedStringTable; their encoded strings vary in length
     * and must be kept exactly as written.
     */
    public static final EncodedPair<String> encodedText1 = new EncodedPair<String>("lVx2shSc1xUCV6R+JDKt9wpuVtLOhjYrwNP/10CbmMT54yT1mAKiYAY49Uk0JA==", 0);
    public static final EncodedPair<String> encodedText2 = new EncodedPair<String>("jPb9uw02XBwb/S5nIY0++keU3J6ePvEr2X89yUQuQcvvU63q1fs+fE+TeVgk", 0);
    public static final EncodedPair<String> encodedText3 = new EncodedPair<String>("9wGqgHbBCydgCl5XHSg3mQ==", 0);
    public static final EncodedPair<String> encodedText4 = new EncodedPair<String>("6cmneWgJBt5+wleL", 0);
    public static final EncodedPair<String> encodedText5 = new EncodedPair<String>("20MAh1qDoSBMSP0kPTLMxEZuceKayB0=", 0);
    public static final EncodedPair<String> encodedText6 = new EncodedPair<String>("Jc2eDqQNP6myxkfEmaFWTe6zoyk3Ib29THcXaekfbW9OcshdKIJK2Oa0CuKEuEVL/uDt", 0);
    public static final EncodedPair<String> encodedText7 = new EncodedPair<String>("N4WuXbZFD/qgjhabne9iEeH23WlqR6vEI15GN/BfQCdBJv1DP9svnLXgMb2HuWEYqOSYb2xKp89pXnAy41gSa0Zu+wZjhi++ou82vpL7bxiysthu", 0);
    public static final EncodedPair<String> encodedText8 = new EncodedPair<String>("qhSKrCvUKws9H2Z6AX0H4WBwrczr1I01sJtLzyrVedTNsZT07ktYeg==", 0);
    public static final EncodedPair<String> encodedText9 = new EncodedPair<String>("zC9xo03v0ARbJJZiZxOv6hRWQ5eL9HR0grv40wnohNa3", 0);
    public static final EncodedPair<String> encodedText10 = new EncodedPair<String>("3ob21F9GV3NJjScLaPUtnQX0wbSHSu8DjQ5/vBFHSqb8Pb2In8I0Vlbofg==", 0);
    public static final EncodedPair<String> encodedText11 = new EncodedPair<String>("gdTFmwAUZDwW3xRTLL4N1R6o86KTFNZM1UAYvU4PefzretvG2YsSXEL6Rw==", 0);
    public static final EncodedPair<String> encodedText12 = new EncodedPair<String>("aJud5ulbPEH/kHg6xeBep6P5vMN6W44xOwxYha9PbQ==", 0);
    /**
     * The number entries are typed Integer and carry mode 1, the only entries in this table whose
     * mode is not 0.
     */
    public static final EncodedPair<Integer> encodedNumber1 = new EncodedPair<Integer>("rSkyYCzpk8c5JsPvaXU=", 1);
    public static final EncodedPair<Integer> encodedNumber2 = new EncodedPair<Integer>("71Ke+26SP1x7XW90Ky4=", 1);
    public static final EncodedPair<Integer> encodedNumber3 = new EncodedPair<Integer>("Q/5cHMI+/bvX8a2Th2Y=", 1);
}
