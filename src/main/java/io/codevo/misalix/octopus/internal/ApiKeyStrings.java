/*
 * Holds three EncodedString constants, each built from an encoded text and a zero second argument,
 * for code in this package to decode through decrypt.
 */
package io.codevo.misalix.octopus.internal;

final class ApiKeyStrings {
	public static final EncodedString firstKey = new EncodedString(
		"HMmdrjxsVxKPWVTdTnG/+YLgLQA8GCXqVA0r0gWccqxqFqj24OQlepIqENdOcr/BrcIGKgA6RsRuLAb+I7YIlUs1",
		0
	);
	public static final EncodedString secondKey = new EncodedString(
		"6cSHOslhTYZ6VHVdvWXjPmDlNpLOHX8=",
		0
	);
	public static final EncodedString thirdKey = new EncodedString(
		"t8oXxpdv3XokWu+z8nZoljs=",
		0
	);
}
