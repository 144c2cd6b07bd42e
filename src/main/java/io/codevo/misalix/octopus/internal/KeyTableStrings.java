/*
 * Holds eight EncodedString constants, keyA to keyH, created once in a static block when the class
 * first loads. Each is built from an encoded text and a zero second argument, and because the
 * class is package-private only code in this package reads them through decrypt.
 */
package io.codevo.misalix.octopus.internal;

final class KeyTableStrings {
	public static final EncodedString keyA;
	public static final EncodedString keyB;
	public static final EncodedString keyC;
	public static final EncodedString keyD;
	public static final EncodedString keyE;
	public static final EncodedString keyF;
	public static final EncodedString keyG;
	public static final EncodedString keyH;
	static {
		keyA = new EncodedString<String>("xbY7WOUT8eRWJs8snQFCG3aXjubn",0);
		keyB = new EncodedString<String>("2LGi1fgUaGlLIVqWvDf6tGo=",0);
		keyC = new EncodedString<String>("/u0v1t5I5WptfdSFi3Fvtg==",0);
		keyD = new EncodedString<String>("C+b8uCtDNgSYdgHpZmM=",0);
		keyE = new EncodedString<String>("Htiobj59YtKNSFU/bVQ=",0);
		keyF = new EncodedString<String>("bYzH0k0pDW7+HD2MHxeO",0);
		keyG = new EncodedString<String>("YVMOUkH2xO7yw/k2LudhE+xHpO0=",0);
		keyH = new EncodedString<String>("b9obwE9/0Xz8SuK4PXxjtPn6",0);
	}
}
