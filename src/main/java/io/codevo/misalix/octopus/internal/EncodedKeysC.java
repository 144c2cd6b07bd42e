package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class EncodedKeysC {
	
	/**
	 * Kept as ciphertext. Other classes read such values through decrypt().
	 */
	final public static EncryptedValue encodedValue1 = 
			new EncryptedValue("fE/kmVzqLiXv3yLdM++byaNqSSFalgCcPIBSqn8bRoUWmomgk3NBUO6sOuou94XI"
					+ "7WJEI0aQHdJ6gU/+LBhKhQqbhw==" ,0);

}
