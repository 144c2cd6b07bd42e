/*
 * Exposes one CardValidator, fetched from its companion when this interface initializes.
 */
package com.mirovia;

public interface ConstantsHolder {
	public static final CardValidator defaults = CardValidator.Companion.getValidator();
}
