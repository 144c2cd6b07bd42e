/*
 * Holds sixteen EncryptedValue<String> constants, encodedValueA through encodedValueP, each
 * created from an encoded string literal and a second argument of 0. As public static final fields
 * they are constructed once, when the class is first initialised, and every reader gets the same
 * instances; the class has no methods or other state.
 */
package io.codevo.misalix.sealmfa;

import io.codevo.misalix.keyvault.EncryptedValue;

public final class SealedStringSetB {
   /**
    * All sixteen constants pass 0 as the second argument, so the literal is the only input that
    * distinguishes one constant from another.
    */
   public static final EncryptedValue<String> encodedValueA = new EncryptedValue<>("9zQPb3b0rshgP9SmUkHOKiwDKEDl+QrrqL3PCDvo6RnVm1Q3u2zCuTR7m5ZaS8cAP005Xes=", 0);
   public static final EncryptedValue<String> encodedValueB = new EncryptedValue<>("wdP3akATVs1W2CGhYLkzKRuL00SWCL/UvxV7H0hGDxi3eekwg5sl6Ey3csVgtzM5Cuo=", 0);
   public static final EncryptedValue<String> encodedValueC = new EncryptedValue<>("rSd9sSzn3BY6LJlxKG2h82tmQLXG9y8zxoi9xmTWg5o=", 0);
   public static final EncryptedValue<String> encodedValueD = new EncryptedValue<>("+5wUrXpctQpsl/ZqSc/p+BDALrWjegcJrwr70jkb", 0);
   public static final EncryptedValue<String> encodedValueE = new EncryptedValue<>("Koh2C6tI16y9g4+83/G/T/SuRA==", 0);
   public static final EncryptedValue<String> encodedValueF = new EncryptedValue<>("ebo+lPh6nzPusccsipXwhaLJXw==", 0);
   public static final EncryptedValue<String> encodedValueG = new EncryptedValue<>("TnRfQs+0/uXZf6b57lzAW8kBPw==", 0);
   public static final EncryptedValue<String> encodedValueH = new EncryptedValue<>("PfIAcLwyodeq+fmZm4qZYeDdaw==", 0);
   public static final EncryptedValue<String> encodedValueI = new EncryptedValue<>("zxa0Dk7WFalYHVXqZ2hxdwZXqiq+0Zq4oLp0", 0);
   public static final EncryptedValue<String> encodedValueJ = new EncryptedValue<>("PQTknbzERTqqD1Fcljgt2PR61LgvyeUeZt8r9OjfHK5LoPrTdVsjUKxiNVacbiDe51zAs2rfrCNDwmjotJEL+lC9u8R1CSpPu310ZpB3Jw==", 0);
   public static final EncryptedValue<String> encodedValueK = new EncryptedValue<>("S8mpnMoJCDvcwn1V7rxo2ZD+jrNZEKwZAltz7ssMUOEta/nFRqBtSMGhPVz4u2HO", 0);
   public static final EncryptedValue<String> encodedValueL = new EncryptedValue<>("l0FVNhaB9JEASoHsPTyaek12chmFm1C1jZ+PEFaH6VH970ts3wqV4Rg+hNYkM51k", 0);
   public static final EncryptedValue<String> encodedValueM = new EncryptedValue<>("uqPGATtjZ6YtqBHKH8sOAXLd4SmoYcOPoH0cJ355P2GYBpdLt+sfyircF+gRzUsEdg==", 0);
   public static final EncryptedValue<String> encodedValueN = new EncryptedValue<>("vXXe2zy1f3wqfgQWAB0W22MQ//r2/MlF8+ZXtni5Yu3MnoSK9XgRFipeSiwQGgfbZA3/u6qv", 0);
   public static final EncryptedValue<String> encodedValueO = new EncryptedValue<>("T9yx1c4cEHLY12YP5bJ5lp+sjPwHELUCMUJuuowMYrEjcv3FLYZ+Et6DOSru+jzQlA==", 0);
   public static final EncryptedValue<String> encodedValueP = new EncryptedValue<>("EXxMP5C87ZiGd935uQyEeM8HPxtCoU3oQumWXMO9uUN9lx1xWSOM6ZsY05C6DsF3ywd7X2ewWqFI4qpO36yiDHrZAXVdP4740gDV2bkFwXbAS3saQrZYoV3mkVzV6bRJZd4RZBwimfyGEpM=", 0);
}
