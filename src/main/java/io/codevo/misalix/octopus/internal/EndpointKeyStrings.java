/*
 * Holds the sixteen encoded JSON key names, keyA to keyP, that DeviceInfoPayload2.toJson decodes
 * and pairs with its fields. They map one to one onto that method's calls: keyA goes with the
 * name, keyB with the model, and so on through keyO with the locale and keyP with the location.
 * All are set once in the static block when the class first loads, so swapping two of them here
 * changes which value the device payload writes under which key.
 */
package io.codevo.misalix.octopus.internal;

final class EndpointKeyStrings {
	public static final EncodedString keyA;
	public static final EncodedString keyB;
	public static final EncodedString keyC;
	public static final EncodedString keyD;
	public static final EncodedString keyE;
	public static final EncodedString keyF;
	public static final EncodedString keyG;
	public static final EncodedString keyH;
	public static final EncodedString keyI;
	public static final EncodedString keyJ;
	public static final EncodedString keyK;
	public static final EncodedString keyL;
	public static final EncodedString keyM;
	public static final EncodedString keyN;
	public static final EncodedString keyO;
	public static final EncodedString keyP;
	static {
		keyA = new EncodedString<String>("hQVu16WgpGsWlZu32bMJkh0k422m1g==",0);
		keyB = new EncodedString<String>("uUQTy5nh2Xcq1OO44eNrvC5h4iXBuuSd9w==",0);
		keyC = new EncodedString<String>("ATmI7yGcQlOSqX2JWZ73opETCFsr6g==",0);
		keyD = new EncodedString<String>("toi8J5YtdpslGFJR4i/DdwCiDIiZUkZW+UUd",0);
		keyE = new EncodedString<String>("EoL8dzInNsuBEgwLTiSEBp2iXtg5YAM/UQ==",0);
		keyF = new EncodedString<String>("HFDKijz1ADaPwD/qSeSFz5dxbj4gnw==",0);
		keyG = new EncodedString<String>("DtEHmi50zSadQfTrQ29Y1pCn8XcIBuLX",0);
		keyH = new EncodedString<String>("Xq14QX4Isv3NPYEwExMnDNuM",0);
		keyI = new EncodedString<String>("bgFrx06koXv9kZ++IJIVjOIxwXJH",0);
		keyJ = new EncodedString<String>("dPYvNFRT5YjnZsRNOmJAc+7Bn4ZYKdV4Ji+qRHCumDg=",0);
		keyK = new EncodedString<String>("Lz4jow+b6R+8rtHaYadA4L8yiRwF7ds=",0);
		keyL = new EncodedString<String>("Jbj2+QUdPEW2KBuBeR67ubeVW3IOfA21cGtbhTv6",0);
		keyM = new EncodedString<String>("Hf4S8j1b2E6ObumOQUl7ug==",0);
		keyN = new EncodedString<String>("ka2bjrEIUTICPX/3wgvjywKFPTGZaWLG4mM0847rNLTmaKSbeA==",0);
		keyO = new EncodedString<String>("sGio/pDNYkIj+EKH487QuyNADleuv12w968Jo6E0DA==",0);
		// keyP is used only when the payload's location is not null.
		keyP = new EncodedString<String>("coNjzlImqXLhE4y/LDUKmf6uwnxQXIGSHU3Bsg==",0);
	}
}
