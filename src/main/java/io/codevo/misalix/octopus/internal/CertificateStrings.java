/*
 * Holds encoded strings that SignatureHasher decodes at the point of use: a certificate type,
 * digest names, an output prefix, a separator and error texts.
 */
package io.codevo.misalix.octopus.internal;

final class CertificateStrings {
  public static final EncodedString prefix = new EncodedString<String>("Qi00xWKI/nnRvcWWGopMiNsAlH94/veUDeE=", 0);

  /**
   * Passed to CertificateFactory.getInstance to parse signature bytes into a certificate.
   */
  public static final EncodedString certificateType = new EncodedString<String>("XwvCZn+uCNrMmzguV+73", 0);

  /**
   * digestNameA to digestNameE are tested in this order against the lowercased certificate
   * algorithm, and the first match is used; digestNameB is also the fixed algorithm for both
   * signature-hash lookups.
   */
  public static final EncodedString digestNameA = new EncodedString<String>("4nuUl8LeXitx6270t8+p", 0);

  public static final EncodedString digestNameB = new EncodedString<String>("Ms0QNhJo2oqhXehVZ3kuJ/s=", 0);

  public static final EncodedString digestNameC = new EncodedString<String>("4a3JSMEIA/RyPTErtBn2VCo=", 0);

  public static final EncodedString digestNameD = new EncodedString<String>("9NsbGdR+0aVnS+N6oW8iDDk=", 0);

  public static final EncodedString digestNameE = new EncodedString<String>("pbYm1YUT7Gk2Jtuo/FY=", 0);

  /**
   * The fallback output is this prefix, then the separator, then the Base64 certificate encoding.
   */
  public static final EncodedString rawPrefix = new EncodedString<String>("jcdNOq1ih4YeV7dE33wk", 0);

  public static final EncodedString separator = new EncodedString<String>("wt6szOJ7ZnBRTlPz", 0);

  /**
   * This and the messages below are built in the null-signature and failure paths of the hasher.
   */
  public static final EncodedString nullSignatureMessage = new EncodedString<String>("e0JP+1vnhUfo0qq4L/AtvvBz/kUVl7arMYblz39T7PdDnHfhmys=", 0);

  public static final EncodedString certFactoryErrorMessage = new EncodedString<String>("vq7nMJ4LLYwtPjN17RqJeCTKUITQdxNh+WdNA5aqFmCGXc80Ro9L4DpfbUWjHYp3NYVWkt4=", 0);

  public static final EncodedString certParseErrorMessage = new EncodedString<String>("maXmlLkALCgKNQXHywWG1AjGUW+wdh7UzWRW4sn3Qo/1fM2LdoxYSA==", 0);

  public static final EncodedString encodingErrorMessage = new EncodedString<String>("Tr4HhG4bzTjdLuXXFhl/ydeTpz50bdTPC3Gn/lDog5U1azqGq5mj", 0);

  public static final EncodedString noAlgorithmMessage = new EncodedString<String>("0KTWtPABHAhDNDDqgiKv80eheQjxYCnlnmlX38PwZ6mhe/U=", 0);
}
