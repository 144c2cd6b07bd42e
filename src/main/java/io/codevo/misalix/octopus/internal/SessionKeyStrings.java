/*
 * Holds six EncodedString constants, keyA to keyF, set once in a static block when the class
 * loads, each from an encoded text and a zero second argument, for decoding elsewhere in the
 * package through decrypt.
 */
package io.codevo.misalix.octopus.internal;

final class SessionKeyStrings {
	public static final EncodedString keyA;
	public static final EncodedString keyB;
	public static final EncodedString keyC;
	public static final EncodedString keyD;
	public static final EncodedString keyE;
	public static final EncodedString keyF;
	static {
		keyA = new EncodedString<String>("WcpIHnlvgqLKWr9+EWwsZdL3+6A=",0);
		keyB = new EncodedString<String>("RzeoKWeSYpXUp1JNG5HP",0);
		keyC = new EncodedString<String>("UaMqOHEG4ITCM9NbCQVVdcGJ",0);
		keyD = new EncodedString<String>("PxDIoh+1Ah6sgDHRbaip564w",0);
		keyE = new EncodedString<String>("SRaQAGmzWrzahm1xB6U=",0);
		keyF = new EncodedString<String>("FiL/7jaHNVKFshS9SpmdpZ1GT0E55h3rf+FPkhZmTak=",0);
	}
}
