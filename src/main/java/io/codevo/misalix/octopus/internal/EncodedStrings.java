package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

/**
 * Holds encrypted string constants.
 */
public final class EncodedStrings {


	/**
	 * Each constant is ciphertext. Other classes read the plain value through decrypt().
	 */
	public final static EncryptedValue encodedValue1 =
			new EncryptedValue("xCj+peSNNBlXuALGjA==", 0);

	public final static EncryptedValue encodedValue2 =
			new EncryptedValue("tT0ftJWY1QgmrefJ6Y964yE=", 0);

	public final static EncryptedValue encodedValue3 =
			new EncryptedValue("xY0kJ+Uo7ptWHd1VjStRYVWx" ,0);

	final public static EncryptedValue encodedValue4 =
			new EncryptedValue("wBs4aeC+8tVTi9YhjaFHKFsdidvqystijNqO" ,0);

	final public static EncryptedValue encodedValue5 =
			new EncryptedValue("ClG9jSr0dzGZwUHtRA==" ,0);

	final public static EncryptedValue encodedValue6 =
			new EncryptedValue("pHQhuITR6wQ35On8+NJGvDhRjA2Ftpf+7bmVx7ExhbWcrQLuQU"
					+ "jMcmOAus7wz0j4e0SLDo+twumisJDZtTGJvtI=" ,0);
	
	/**
	 * Long values are split into concatenated literals, which join into one constant string.
	 */
	final public static EncryptedValue encodedValue7 =
			new EncryptedValue("zLsNf+wex8NeWfN8qiJrOkWe4MjjY/x0uW+7BdLt97sGXafgXYiAxCsrix/xbgFc"
					+ "R//Zx+1gtTSFaKEZ2uW5OLVlJHsvmqPoWF6Hb+wNbjYdkaHX6nj9NZ81qALY+KN/"
					+ "sCUzfG6Wq69fTodv5Qt0dVCXr83sa/IojzW6GczvvmWhf0ATI5yq6EBEhhyZB2o/"
					+ "Rou6xax+7iqPabwf2fi4FsxoL2Ruh6+vWU+DDoMaeHVAir7B8HjoP5hvyWPf5aE4"
					+ "rW4sZS+EorUFWIYb8XpiNF7RusvyZ/QyhGy8QtHrq3+nYA==" ,0);

	public final static EncryptedValue encodedValue8 =
			new EncryptedValue("SO8uaWhK5NXaDdBqLnZILMHKw95nN99iPTuYE1a51K2CCYT22dyj0q9"
					+ "/qAl1OiJHw6v20Wk0licBOpkSUbWLdSQrAjG2yIm9zhGxHhBIVk2UyILfKDLXOR0n"
					+ "gxFcq5t0MXERcKnKhb7OGLULW1ZLLtLFntdyWaMvASLEHlGzgG4mNgd6q4mIpcwU"
					+ "qQkUTkEl0tmZshA61yFALIIfVK6ac34zAnyv3pSx2xy4DXUgQSLahZ/Taz3KIwcr"
					+ "xBtIrp51MS0CcbDOirXbf80aGlcMP9bGicBpMNxiDz+aC02/nWE+KwpxodeWv9t/5B"
					+ "oaVwws2c+f3W89ljoLIY4TVrnBYjkzD3aqwMqZwT6gCTdTTiHexYrhYyvOJQ0qxDl3l6F"
					+ "0UEcAcKmJh7jKE6AMBhROONTAlMJnLdskCz2eehi6ii4iMAFp6saKtN0QuR1bQlIixM6J"
					+ "nG83yzgPI4YfSqrvDTkwTWmliYGo3xCjHBE=" ,0);

	public final static EncryptedValue encodedValue9 =
			new EncryptedValue("MraIYRITQt2gVHZiVC/uJLuTZdYdbnlqR2I+GyzgcqX4UCL+o4UF2tUmDgEPY4RM"
					+ "ufJT2RNtMCBxYC0WNOYna08ot3jRiiG0ukcdBQ9/5yqg3C/fCmF6MnV4Lxds9SZn"
					+ "XmWpeN+VMrSgVQJxLwfha7+dKcxSYXAgZnklFmz/OWdZY6E515AxrLRKGhR9F4RR"
					+ "rp0mlA9hazZ9fWIBN+U6fFhnsXLK/ly7uktYC24A7Da9nSXdUnR7KWRkIx029SxlRX"
					+ "CgfdyKQs+2SRtfbg70LaKAKslSaHcgcXs1AC3oPXwqG6Z409AjtaVOGQNuEKotpJYu"
					+ "1wVycStgdygUMOIsfCodpnjT0CS3p0sPGWJN7CyplznVE3RONnF7JQcv80kcSWmo"
					+ "OdiRMLWsThtfZwrgIL+dJM4=" ,0);

	public final static EncryptedValue encodedValue10 =
			new EncryptedValue("uODuRZhFJPkqAhBG3nmIADHFA/KXOB9OzTRYP6a2FIFyBkTaKdNj/l9wa"
					+ "CWFNeJuM6QhsZI3DAGxLEU1qb0AWKBAjFdV3EXTMx9zNOkagAgpi1me53kcAeohBTqnsk5A"
					+ "jyjBWlqHUPxZX2M37FvNFUesAu2DeRoJ8G9eVsT+XFXTJMZeG8pNknAEEESqRpsSM8FAsZQ"
					+ "/Fk+wJVIi56UvOY8j2kBAzUnTPRl+euNUiw00xUv72SJ4cLEzUyW8tEID0zSMS1bBStMrcA"
					+ "l69kyRFSLJAuuFJFcX+21EM621Al7PP9ccQKgp0ywJYyHgWM0ZJc1DsYJWf0/9IUk+rf5bL"
					+ "KZ/x1JAyQuIX3U/MeBDzRVHtgLtjyUMBfNvTCSpvEpbzyLIHA==" ,0);

	public final static EncryptedValue encodedValue11 =
			new EncryptedValue("nywspr+J5hoNztKl+bVK4xYJwRGw9N2t6via3IF61mJVyoY5Dh+hHXi8qsai+SCF"
					+ "FGjoUqLjyffc4Zy15DKetvToBL08Bo9xDLzemdGAU/YFBcAOs/PU97mAx8aWbpmq"
					+ "6rMZsnoKkh9zk6TTzJ1P8E8KhhOlmr+syu6B25sd6eDi6AI=" ,0);

}
