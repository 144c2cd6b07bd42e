/*
 * Builds SubmitSealTask and PayloadKeys from an AsnVector, returning one shared instance for every
 * empty vector instead of allocating a new one.
 */
package io.codevo.misalix.sealmfa;

public class ValueFactory {

  public static final PayloadKeys emptyValueSequence = new PayloadKeys();
  public static final SubmitSealTask emptyValueList = new SubmitSealTask();

  public static SubmitSealTask createSequence(AsnVector base) {
    if (base.size() < 1) return emptyValueList;
    return new SubmitSealTask(base);
  }

  public static PayloadKeys createList(AsnVector base) {
    if (base.size() < 1) return emptyValueSequence;
    return new PayloadKeys(base);
  }
}
