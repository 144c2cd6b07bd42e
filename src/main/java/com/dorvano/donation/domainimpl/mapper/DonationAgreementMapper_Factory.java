/*
 * Supplies DonationAgreementMapper objects to Dagger through a factory that takes no arguments.
 * get() delegates to newInstance(), so each call builds a new mapper, while create() always
 * returns the one factory held in InstanceHolder.
 */
package com.dorvano.donation.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationAgreementMapper_Factory implements Factory<DonationAgreementMapper> {
  @Override
  public DonationAgreementMapper get() {
    return newInstance();
  }

  public static DonationAgreementMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DonationAgreementMapper newInstance() {
    return new DonationAgreementMapper();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, which happens on the first
   * create() or getInstance() call rather than when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final DonationAgreementMapper_Factory INSTANCE = new DonationAgreementMapper_Factory();

    public static DonationAgreementMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
