/*
 * Six public encoded string constants, all created with a second argument of 0. Each is declared
 * with the raw EncodedString type, so the result of decrypt must be cast by the caller, as the
 * other files in this package do when they cast it to String.
 */
package io.codevo.misalix.octopus.internal;

public final class EncodedStrings2 {

    public static final EncodedString encodedA = new EncodedString<>("Lh+4Ag66cr69j15UfLjRQaM0DrcE+ktVftYfdB1GGAVYypk=", 0);

    public static final EncodedString encodedB = new EncodedString<>("/6mQcd8MWs1sOXQnrQ75MnKCJsTVP1Uxq389Aeq4EnCGd7NiHw==", 0);

    public static final EncodedString encodedC = new EncodedString<>("y7LvQesXJf1YIgA/mROKA12VTe7saxcwhGZHNw==", 0);

    public static final EncodedString encodedD = new EncodedString<>("1o8CPvYqyIJFH+9AhC5nfECooJHxVvpYn0GySMjK", 0);

    public static final EncodedString encodedE = new EncodedString<>("N7HBixcUCzekITboZwWhw4GWbT4=", 0);

    public static final EncodedString encodedF = new EncodedString<>("H7aWsD8TXAyMJmLJQQz014+fJQol", 0);
}
