package io.codevo.misalix.octopus.internal;

public final class DigestSecrets {

  /**
   * Each value must stay exactly as written, because any change alters what decrypt() returns.
   */
  public static final EncodedString digestOne = new EncodedString("4fjlH8FdL6NyaBJsqV6dVHPwSaM=", 0);

  public static final EncodedString digestTwo = new EncodedString("tTfzI5WSOZ8mpwFa5pGLZiQQVbaa7AA=", 0);

  public static final EncodedString digestThree = new EncodedString("VNr/73R/NVPHSg2TBmigv8rsSHB7GAw=", 0);

  public static final EncodedString digestFour = new EncodedString("83T63tPRMGJg5A6iocazlGh0WHHY", 0);
}
