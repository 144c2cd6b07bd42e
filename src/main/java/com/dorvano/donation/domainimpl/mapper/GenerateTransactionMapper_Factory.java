/*
 * Supplies GenerateTransactionMapper objects to Dagger through a factory with no dependencies.
 * get() delegates to newInstance(), so every request yields a new mapper, while create() always
 * returns the same factory object from InstanceHolder.
 */
package com.dorvano.donation.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GenerateTransactionMapper_Factory implements Factory<GenerateTransactionMapper> {
  @Override
  public GenerateTransactionMapper get() {
    return newInstance();
  }

  public static GenerateTransactionMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static GenerateTransactionMapper newInstance() {
    return new GenerateTransactionMapper();
  }

  /**
   * The factory lives in this nested class, so it is built only on first use of InstanceHolder;
   * Java class initialization guarantees it is built once.
   */
  public static final class InstanceHolder {
    public static final GenerateTransactionMapper_Factory INSTANCE = new GenerateTransactionMapper_Factory();

    public static GenerateTransactionMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
