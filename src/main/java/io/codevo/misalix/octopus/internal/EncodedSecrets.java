package io.codevo.misalix.octopus.internal;

final class EncodedSecrets {

  /**
   * These strings must stay exactly as written. Any change alters what decrypt() returns.
   */
  public static final EncodedString secretOne = new EncodedString("pPHaJ3RA05t6RoI1+ZQIMrsZvV9EAo==", 0);

  public static final EncodedString secretTwo = new EncodedString("x5Hnu+tmgjuNAC63ttVL/LYnvWQ/n7tazP==", 0);

  public static final EncodedString secretThree = new EncodedString("2eVghfgHJIeEaDffkPUl6VgYWiJpJc==", 0);

  public static final EncodedString secretFour =
      new EncodedString("WVrqX3n/IOPKygQpDf2VD+9wWvB2gBAuFpdL", 0);

  public static final EncodedString secretFive = new EncodedString("LhI4Mh37kyN1wRenoglHD4PfQiVI22cMvN==", 0);

  public static final EncodedString secretSix = new EncodedString("rqigtH3AUwz6HkdB+rYY0LKQnOMRaC==", 0);
}
