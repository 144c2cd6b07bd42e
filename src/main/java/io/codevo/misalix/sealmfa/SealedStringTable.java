/*
 * Holds nineteen EncryptedValue<String> constants, encodedValueA through encodedValueS, each
 * created from an encoded string literal and a second argument of 0. As public static final fields
 * they are constructed once, when the class is first initialised, and every reader gets the same
 * instances; the class has no methods or other state.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class SealedStringTable {
   /**
    * All nineteen constants pass 0 as the second argument, so the literal is the only input that
    * distinguishes one constant from another.
    */
   public static final EncryptedValue<String> encodedValueA = new EncryptedValue<>("IjdvUqP3zvW1PIuvn1OxQ6VDDVF6ykiWe4mgZu7mmxs=", 0);
   public static final EncryptedValue<String> encodedValueB = new EncryptedValue<>("Y+6xteIuEBL05WQOw5N+9O/Ng9hiJOFxdCF8h/F2FJ4DFqK5eaVzI+bVIg+WwSk=", 0);
   public static final EncryptedValue<String> encodedValueC = new EncryptedValue<>("jAe4WQ3HGf4bDESEeXhsMAVZgEv4/LPC", 0);
   public static final EncryptedValue<String> encodedValueD = new EncryptedValue<>("HbyGKpx8J42Kt2DMlMp6Oe/vnwFgUqupfQNhRudgKglRDQ==", 0);
   public static final EncryptedValue<String> encodedValueE = new EncryptedValue<>("qTEBjSjxoCo+OvhjD0zPmSEXaw==", 0);
   public static final EncryptedValue<String> encodedValueF = new EncryptedValue<>("CACqv4nACxifC0t/mHRu0d4nyrFu5P8EZb1o", 0);
   public static final EncryptedValue<String> encodedValueG = new EncryptedValue<>("SBwjUMncgvffF9ruvDnoScdoEQ==", 0);
   public static final EncryptedValue<String> encodedValueH = new EncryptedValue<>("ZCm3muXpFj3zIkkgkgcpjOtc0+sz5O4OabY=", 0);
   public static final EncryptedValue<String> encodedValueI = new EncryptedValue<>("kJTaXRFUe/oHnzHmMb0SHEy7uC6TXomTm1gWOFYTcCr2O4ZQiw==", 0);
   public static final EncryptedValue<String> encodedValueJ = new EncryptedValue<>("MRtVNrDb9JGmEL7fwzfNIeg+Nk5li1H2PdDMCKSe/kME4VlrKw==", 0);
   public static final EncryptedValue<String> encodedValueK = new EncryptedValue<>("Jx8PVabfrvKwFOzq20XwIfRsayVa3VqWcqz0Bv4=", 0);
   public static final EncryptedValue<String> encodedValueL = new EncryptedValue<>("yCDSG0ngc7xfKzPyPA5LDkECsj/Kv9TdxetN", 0);
   public static final EncryptedValue<String> encodedValueM = new EncryptedValue<>("lRbSoxTWcwQCHS1oPWIwxH97zI7+x/0AxA==", 0);
   public static final EncryptedValue<String> encodedValueN = new EncryptedValue<>("Ukb1M9OGVJTFTRTWwz0VIaMUlioaocKzXf47", 0);
   public static final EncryptedValue<String> encodedValueO = new EncryptedValue<>("u9yNgTocLCYs12VDTY0S71OO7pjzPNk51XFJ3k8oIsvURobw", 0);
   public static final EncryptedValue<String> encodedValueP = new EncryptedValue<>("4Uh8CWCI3a52Q57SZGWLfgw0dh2WmFG6lsqYSxTI", 0);
   public static final EncryptedValue<String> encodedValueQ = new EncryptedValue<>("kNsLwhEbqmUH0PUUPonNuEWna8/2FVt47kc=", 0);
   public static final EncryptedValue<String> encodedValueR = new EncryptedValue<>("Pyswy77rkWyoINIArgLQrM0MLNxf6QloRKnDmtKu", 0);
   public static final EncryptedValue<String> encodedValueS = new EncryptedValue<>("gBEOaQHRr84XGuuoEETaBEVfKnDY2xbE7buSNlrA+Q==", 0);
}
