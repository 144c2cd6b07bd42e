/*
 * Supplies DonationNavigationApiImpl objects to Dagger through a factory with no dependencies.
 * get() delegates to newInstance(), so each call creates a new implementation, while create()
 * hands out the one factory held in InstanceHolder.
 */
package com.dorvano.donation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationNavigationApiImpl_Factory implements Factory<DonationNavigationApiImpl> {
  @Override
  public DonationNavigationApiImpl get() {
    return newInstance();
  }

  public static DonationNavigationApiImpl_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DonationNavigationApiImpl newInstance() {
    return new DonationNavigationApiImpl();
  }

  /**
   * The nested holder means INSTANCE is built on first access to InstanceHolder, not when the
   * factory class loads, and only once.
   */
  public static final class InstanceHolder {
    public static final DonationNavigationApiImpl_Factory INSTANCE = new DonationNavigationApiImpl_Factory();

    public static DonationNavigationApiImpl_Factory getInstance() {
      return INSTANCE;
    }
  }
}
