package io.codevo.misalix.emvauth.common;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class Util {
	public static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	/**
	 * Returns an empty char[] if the specified input is null or has zero length.
	 * 
	 * @param input
	 *            - the byte[] to be converted
	 * @return a char[] that contains one character per nibble of the specified
	 *         byte[], offset from '0'.
	 */
	public static char[] toHexChars(final byte[] input) {
		if (input == null || input.length == 0) {
			return new char[0];
		}
		// Nibbles from 10 to 15 map past '9', e.g. 0x3A becomes "3:", not "3A".
		final char[] output = new char[input.length * 2];

		for (int i = 0; i < input.length; i++) {
			final int rightNibble = input[i] & 0x0f;
			final int leftNibble = (input[i] >>> 4) & 0x0f;

			output[(i * 2) + 0] = (char) ('0' + leftNibble);
			output[(i * 2) + 1] = (char) ('0' + rightNibble);
		}

		return output;
	}

	/**
	 * A null argument counts as empty. The result is always a new array.
	 */
	public static byte[] concat(byte[] one, byte[] two) {
		int oneLength = one != null ? one.length : 0;
		int size = oneLength + (two != null ? two.length : 0);

		ByteBuffer buff = ByteBuffer.allocate(size);

		if (one != null) {
			buff.put(one);
		}

		if (two != null) {
			buff.put(two);
		}

		return buff.array();
	}

	/**
	 * Short form covers up to 127. Above that, leading zero bytes are dropped, e.g. 200 gives 81
	 * C8 and 300 gives 82 01 2C.
	 */
	public static byte[] encodeLength(int length) {
		if (length < 0) {
			throw new IllegalArgumentException("Length cannot be negative");
		}
		if (length <= 127) {
			return new byte[] { (byte) length };
		} else {
			byte[] lengthBytes = ByteBuffer.allocate(4).putInt(length).array();
			int firstNonZeroByteIndex = 0;
			while (firstNonZeroByteIndex < lengthBytes.length && lengthBytes[firstNonZeroByteIndex] == 0) {
				firstNonZeroByteIndex++;
			}

			lengthBytes = Arrays.copyOfRange(lengthBytes, firstNonZeroByteIndex, lengthBytes.length);

			byte[] result = new byte[1 + lengthBytes.length];
			result[0] = (byte) (0x80 | lengthBytes.length);
			System.arraycopy(lengthBytes, 0, result, 1, lengthBytes.length);

			return result;
		}
	}

	/**
	 * Each byte is read as two hex digits and then parsed as decimal, e.g. {0x12, 0x34} gives
	 * 1234. A nibble above 9 throws NumberFormatException.
	 */
	public static int bcdToInt(byte[] a) {

		StringBuilder builder = new StringBuilder();
		for (byte b : a) {
			builder.append(String.format("%02X", b));
		}

		return Integer.parseInt(builder.toString());

	}

	public static byte[] hexToBytes(String data) {
		// Spaces are removed before pairing. An odd number of remaining characters throws on the
		// last pair.
		String hexString = data.replace(" ", "");
		int len = hexString.length();
		byte[] b = new byte[len / 2];

		// convert hex string to byte[]
		for (int i = 0; i < len; i += 2) {
			b[i / 2] = (byte) ((Character.digit(hexString.charAt(i), 16) << 4) + Character.digit(hexString.charAt(i + 1), 16));
		}

		return b;
	}

	public static byte[] toBcd(int a, int count) {
		// Zero-pads to count*2 digits, e.g. (42, 2) gives {0x00, 0x42}. A value with more digits
		// than that gives more than count bytes.
		String bcdString = String.format("%0" + (count * 2) + "d", a);

		return Util.hexToBytes(bcdString);
	}

	/**
	 * Returns the BCD coding in an char[] format. Returns an empty char[] if the
	 * specified input is null or has zero length.
	 * 
	 * @param byteOfHex
	 *            - the BCD coded HEX values as a byte[]
	 * @return a char[] containing the HEX output of the specified byte[].
	 */
	public static char[] bytesToSpacedHex(final byte[] byteOfHex) {
		if (byteOfHex == null || byteOfHex.length == 0) {
			return new char[0];
		}

		// The output is two characters per byte plus one space between bytes, e.g. {0xAB, 0x01}
		// gives "AB 01".
		final char[] convertedBytes = new char[byteOfHex.length * 2 + byteOfHex.length - 1];

		for (int i = 0; i < byteOfHex.length; i++) {
			final int byteInt = byteOfHex[i] & 0xff;
			convertedBytes[(i * 2) + i] = Util.HEX_DIGITS[byteInt >>> 4];
			convertedBytes[(i * 2) + 1 + i] = Util.HEX_DIGITS[byteInt & 0x0F];
			if (i < byteOfHex.length - 1) {
				convertedBytes[(i * 2) + 2 + i] = ' ';
			}
		}

		return convertedBytes;
	}

	public static String toHexString(byte[] byteOfHex) {
		if (byteOfHex == null) {
			return "";
		}

		if (byteOfHex.length == 0) {
			return "";
		}

		return new String(bytesToSpacedHex(byteOfHex));
	}

}
