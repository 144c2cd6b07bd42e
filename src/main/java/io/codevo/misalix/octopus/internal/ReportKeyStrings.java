/*
 * Holds four EncodedString constants, keyA to keyD, created once in a static block when the class
 * first loads; each takes an encoded text and a zero second argument, and code in this package
 * reads them through decrypt.
 */
package io.codevo.misalix.octopus.internal;

final class ReportKeyStrings {
	public static final EncodedString keyA;
	public static final EncodedString keyB;
	public static final EncodedString keyC;
	public static final EncodedString keyD;
	static {
		keyA = new EncodedString<String>("97ZZc9cTk89kJqsQow4aJ22A+9zWcrw=",0);
		keyB = new EncodedString<String>("JIg5awQt89e3GPU/fCtcLL7sl8UZSo8mY16YWBL8uVZpajFC/IW/l5NQiDVAfUY2qLif3UpYyi92XY8deg==",0);
		keyC = new EncodedString<String>("WGWfTHjAVfDL9TUYAMb6C8JSfPZwp2wbXqQ1Owg9MEYsoLZTukp1tNGREzMM1LNZlA9st3umeh1erTopTXQYYAGBh2iRcgGw87AxFCr+ykjUWC/jc74pDxukLypaMXA=",0);
		keyD = new EncodedString<String>("W8LSG3tnGKfIUrxCADeMeuXCTpBdOwp7IjFCSX+2MwImAPIEpPlxzdJyRXhGebFLhOd9rHoDIVpRQnJtXZpwFzBS/guj72qC3TxIKw95vVPR4niuclQFUBkQeWFP0yJBbUK/AKL5bILUM1puRlGbfvDTQ4VKIAFyODJeR2WqTCACNtYiiMtb4fkBfysVbq1LwesxpnAVMEsPBzg=",0);
	}
}
