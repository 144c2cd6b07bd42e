package io.codevo.misalix.octopus.internal;

/**
 * Holds five encoded strings. Callers get the usable text only by calling decrypt() on a field.
 */
final class EncodedKeys4 {
    public static final EncodedString firstKey = new EncodedString<>("Ii/P6AKKBVSxvziZb4qgoLIFaUE=", 0);
    public static final EncodedString secondKey = new EncodedString<>("oXpq5IHfoFgy6pic89wSszxSxlyEqY4=", 0);
    public static final EncodedString thirdKey = new EncodedString<>("aoBtzUolp3H5EJWlJzoSjPE=", 0);
    public static final EncodedString fourthKey = new EncodedString<>("y02MW+voRudY3XsnhejoEFtiKvI=", 0);
    public static final EncodedString fifthKey = new EncodedString<>("nSOri72GYTcOs17rz4TT3BUODze25w==", 0);
}
