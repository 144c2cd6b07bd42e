/*
 * Holds fixed byte arrays, each parsed once when the class loads by Util.hexToBytes from a
 * space-separated hex string, so each array's length equals its number of hex pairs.
 */
package io.codevo.misalix.emvauth.common;

public class Constants {
	// 21 00 40 00
	public static final byte[] terminalCapabilities = Util.hexToBytes("21 00 40 00");
	/**
	 * Both amounts are six zero bytes; amountOther below has the same content in a separate array.
	 */
	public static final byte[] amountAuthorised = Util.hexToBytes("00 00 00 00 00 00");
	public static final byte[] amountOther = Util.hexToBytes("00 00 00 00 00 00");
	// 07 92
	public static final byte[] currencyCode = Util.hexToBytes("07 92");
	/**
	 * Five bytes, unlike the four-byte terminalCapabilities above.
	 */
	public static final byte[] terminalStatus = Util.hexToBytes("80 00 00 00 00");
	// 09 49
	public static final byte[] countryCode = Util.hexToBytes("09 49");
	// 00
	public static final byte[] transactionType = Util.hexToBytes("00");
	// 22
	public static final byte[] terminalType = Util.hexToBytes("22");
	// 00 00
	public static final byte[] emptyWord = Util.hexToBytes("00 00");
	// 00 00 00 00 00 00 00 00
	public static final byte[] cryptogramPadding = Util.hexToBytes("00 00 00 00 00 00 00 00");
	// 1F 03 02
	public static final byte[] ddolSpec = Util.hexToBytes("1F 03 02");
	// 00 00
	public static final byte[] emptyWord2 = Util.hexToBytes("00 00");
	// 4D 6F 62 69 6C 20 42 61 6E 6B 61 63 13 16 C1 31 6B 00 00 00
	public static final byte[] fixedTag = Util.hexToBytes("4D 6F 62 69 6C 20 42 61 6E 6B 61 63 13 16 C1 31 6B 00 00 00");
	// 00 00 00 00 00 00 00 00
	public static final byte[] zeroBlock = Util.hexToBytes("00 00 00 00 00 00 00 00");
}
