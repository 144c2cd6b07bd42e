/*
 * Supplies DonationCheckoutMapper objects to Dagger. get() and newInstance() both construct a new
 * mapper on every call, while create() returns the one factory kept in InstanceHolder, so callers
 * share the factory but not the mappers.
 */
package com.dorvano.donation.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationCheckoutMapper_Factory implements Factory<DonationCheckoutMapper> {
  @Override
  public DonationCheckoutMapper get() {
    return newInstance();
  }

  public static DonationCheckoutMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DonationCheckoutMapper newInstance() {
    return new DonationCheckoutMapper();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized, on the first create() or
   * getInstance() call, and is never replaced.
   */
  public static final class InstanceHolder {
    public static final DonationCheckoutMapper_Factory INSTANCE = new DonationCheckoutMapper_Factory();

    public static DonationCheckoutMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
