/*
 * Holds two EncodedString constants, keyA and keyB, set once in a static block when the class
 * first loads and decoded elsewhere in the package through decrypt.
 */
package io.codevo.misalix.octopus.internal;

final class ConfigKeyStrings {
	public static final EncodedString keyA;
	public static final EncodedString keyB;
	static {
		keyA = new EncodedString<String>("goll2KIsr2QRGb+d0SsIkgmowiOgVpGPxVvY65TX0d/+GUHALqzKDApr4ujeKEk=",0);
		keyB = new EncodedString<String>("/tsl8t5+705sOdvxmEJDt3f+yEXRA9T5iw+TiOCN3zY0PY9tb+ioSRlLo5LDDinedZ/3B5oLwb68Gr3P/Y+W7YMZRq4Gk+JlMyeygLt+RqVk+8gDxG2j+fIDkY79j4D5lAIM4xe9xT8ZR/XIr2dLsHP2gkieR8fX1VXLkvuIl++UChzhXLmbSwll8YSxZ023LPiHTdcIx/nyD+HuoMCC6Y8PCakT9IolbWXxlsMaB/xn7Y9N0UXvs/FQvc/hjoHjyEE=",0);
	}
}
