/*
 * Holds three EncryptedValue<String> constants, each built once at class initialisation from an
 * encoded string literal and a second argument of 0.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class SealedStringTrio {
   public static final EncryptedValue<String> encodedValueA = new EncryptedValue<>("PxbvVr7WTvGoHSSMlWEsGfdvnHN/zeDTJYIlM+rRASBZ/aYAe1cr1Kxvca+SbisY5yHfemTa4dUljjQ1+8YdMVS8vRs8", 0);
   public static final EncryptedValue<String> encodedValueB = new EncryptedValue<>("bCHFg+3hZCT7KhdZxlwKz7YW4qx+7MAXJKMc8ez5Ddw9ypjPJGgBT/tDVWDbEw==", 0);
   public static final EncryptedValue<String> encodedValueC = new EncryptedValue<>("TNuJc80bKNTb0FK5+rVLIdO7sloSF8nhBVRBF4AHZggnftBtDKJkgo+zCpnsokonmq22QFA=", 0);
}
