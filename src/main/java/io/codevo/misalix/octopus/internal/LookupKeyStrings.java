/*
 * Holds one EncodedString, lookupKey, created once when the class loads.
 */
package io.codevo.misalix.octopus.internal;

final class LookupKeyStrings {
	public static final EncodedString lookupKey;
	static {
		lookupKey = new EncodedString<String>("PzWKPR+QQIGspX5+UazWcK4fIIgW",0);
	}
}
