/*
 * Holds six EncryptedValue<String> constants, encodedValueA through encodedValueF, each created
 * from an encoded string literal with a second argument of 0. As public static final fields they
 * are built once, when the class initialises, and every reader shares the same instances; the
 * class has no methods.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class SealedStringSetA {
   public static final EncryptedValue<String> encodedValueA = new EncryptedValue<>("kuxmjhMsxykF55hIGKaK4mS/ao3hFVI64FY=", 0);
   public static final EncryptedValue<String> encodedValueB = new EncryptedValue<>("tBcsJDXXjYMjHNbiPl3ASEJEIDTP8A==", 0);
   public static final EncryptedValue<String> encodedValueC = new EncryptedValue<>("lo5/QRdO3uYBhYKHHMGXInzLaV70blE=", 0);
   public static final EncryptedValue<String> encodedValueD = new EncryptedValue<>("nze4hx73GSAIPENEFGhe4mR/u47j", 0);
   public static final EncryptedValue<String> encodedValueE = new EncryptedValue<>("Se8Ojsgvryne5OxR37b157mtDoIiGTsqNlD42KAU", 0);
   public static final EncryptedValue<String> encodedValueF = new EncryptedValue<>("pMAoAiUAiaUzy9TBL5/OZ1+IPwfAIAuw", 0);
}
