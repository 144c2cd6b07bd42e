package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

final class EncodedKeysB {
	
	/**
	 * Kept as ciphertext. Other classes read such values through decrypt().
	 */
	final public static EncryptedValue encodedValue1 = 
			new EncryptedValue("1IFdKvQkl5ZHEaZUhjoyaw==" ,0);

	final public static EncryptedValue encodedValue2 = 
			new EncryptedValue("TJyVDGw5X7DfDGB/GSz6Q8aoErZ2Sw==" ,0);	
}
