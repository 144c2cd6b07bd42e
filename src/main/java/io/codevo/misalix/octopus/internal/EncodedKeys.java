package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class EncodedKeys {

	/**
	 * Kept as ciphertext. Other classes read such values through decrypt().
	 */
	final public static EncryptedValue encodedKey = new EncryptedValue(
			"H58nKz867ZeMD7NNH28aK5PgxJZsDIMqSgTDV1KL1WZ0FEo5rvLZtos0+Ukfbx4rk+DEkm" +
					"wMhypKBMNRUovRZnQUSjOu8tW2izT5UB9vEiuT4MSEbAyAPh1M2BgMk8NzNgsZ" +
					"ZrO20LfJPf1IGWpYMsXq19Qi",0);
}
