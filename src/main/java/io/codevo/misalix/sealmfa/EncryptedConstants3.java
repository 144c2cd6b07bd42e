/*
 * Holds eighteen string constants, cfgA through cfgR, each an EncodedPair of an opaque text and
 * the integer 0. The class only declares them and converts nothing itself.
 */
package io.codevo.misalix.sealmfa;

/**
 * The class is final and has only static fields, so it acts purely as a namespace, and callers
 * refer to EncryptedConstants3.cfgX.
 */
public final class EncryptedConstants3 {
    /**
     * Every pair here uses 0 as its second value. The texts differ in length, so no fixed width
     * can be assumed for the stored strings.
     */
    public static final EncodedPair<String> cfgA = new EncodedPair<>("WhsF/dvbpFrNEPVd", 0);
    public static final EncodedPair<String> cfgB = new EncodedPair<>("tpt7MTdb2pYhkIzXAdekfm0=", 0);
    public static final EncodedPair<String> cfgC = new EncodedPair<>("X+zGyt4sZ23I5ygg9ZEJhoWo+uwZMsdPAFUOr5Q8PpI4Xr6VHq0FCd+M", 0);
    public static final EncodedPair<String> cfgD = new EncodedPair<>("K2QDe6qkoty8b+SRgRnMN/EhNVpsuQvjY/bQHP+48AZa", 0);
    public static final EncodedPair<String> cfgE = new EncodedPair<>("GcuYRZgLOeKOwGGisqRBK8exrg==", 0);
    public static final EncodedPair<String> cfgF = new EncodedPair<>("xS9EcETv5ddSJLDQclaIPA==", 0);
    public static final EncodedPair<String> cfgG = new EncodedPair<>("OqeS7rtnM0mtrGtOkdhLofXFsg==", 0);
    public static final EncodedPair<String> cfgH = new EncodedPair<>("v+mQgD4pMSco4m58HpRR42+Qt6X1NKAW8Xo=", 0);
    public static final EncodedPair<String> cfgI = new EncodedPair<>("V3K2mNayFz/AeVV48Bp0yJ0WprcLr7MXGdl+6p8=", 0);
    public static final EncodedPair<String> cfgJ = new EncodedPair<>("O1JejLqS/yusWb5snDqc3PE2RKJ6j18VYsy+7g==", 0);
    public static final EncodedPair<String> cfgK = new EncodedPair<>("LFXz7q2VUkm7XhYOiz0xvuYx5cB9juppYsc1hseFFg==", 0);
    public static final EncodedPair<String> cfgL = new EncodedPair<>("dfp7a/Q62szi8aqL0pK5O7+eeEIrPG/IKnKmBLsooRcFYSAnO7K0vfeW7w==", 0);
    public static final EncodedPair<String> cfgM = new EncodedPair<>("T/NWMc4z95bY+LrR6JuUYYWXQAkNP1WyEGy+R58Wq0EmWQ9qLL+a9g==", 0);
    public static final EncodedPair<String> cfgN = new EncodedPair<>("MLopFLF6iLOnscT0l9LrRPrePyxydiqXbyXBYuBc3WYARCFifOTg", 0);
    public static final EncodedPair<String> cfgO = new EncodedPair<>("NoKTs7dCMhShiXFJgftM2u3QrpB2UoMwZRZU/vNO", 0);
    public static final EncodedPair<String> cfgP = new EncodedPair<>("gRe34gDXFkUWHFMYNm5oi1pFisHBx6dh0oNwr0TbYpU=", 0);
    public static final EncodedPair<String> cfgQ = new EncodedPair<>("gjlxtQP50BIVMpdPNUCu3FlrTJbC6WE20a22+Ef1ud/wlw==", 0);
    public static final EncodedPair<String> cfgR = new EncodedPair<>("a+KOteoiLxL86WlO3YtQ4bGRjYA7J4chGnxe+6okesMa", 0);
}
