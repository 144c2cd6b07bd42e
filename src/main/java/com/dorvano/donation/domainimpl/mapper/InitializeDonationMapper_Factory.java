/*
 * Supplies InitializeDonationMapper objects to Dagger. Calls to get() reach newInstance() and
 * build a new mapper each time, while create() returns the single factory stored in InstanceHolder
 * instead of allocating another one.
 */
package com.dorvano.donation.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InitializeDonationMapper_Factory implements Factory<InitializeDonationMapper> {
  @Override
  public InitializeDonationMapper get() {
    return newInstance();
  }

  public static InitializeDonationMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static InitializeDonationMapper newInstance() {
    return new InitializeDonationMapper();
  }

  /**
   * INSTANCE is set when InstanceHolder is first initialized, which the first create() or
   * getInstance() call triggers; after that the same object is always returned.
   */
  public static final class InstanceHolder {
    public static final InitializeDonationMapper_Factory INSTANCE = new InitializeDonationMapper_Factory();

    public static InitializeDonationMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
