/*
 * Supplies DonationCampaignsMapper objects to Dagger through a factory with no dependencies. Each
 * get() goes through newInstance() and returns a fresh mapper, while create() shares a single
 * factory object held in InstanceHolder.
 */
package com.dorvano.donation.domainimpl.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationCampaignsMapper_Factory implements Factory<DonationCampaignsMapper> {
  @Override
  public DonationCampaignsMapper get() {
    return newInstance();
  }

  public static DonationCampaignsMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DonationCampaignsMapper newInstance() {
    return new DonationCampaignsMapper();
  }

  /**
   * The nested holder class delays creating INSTANCE until InstanceHolder is first touched, and
   * Java class initialization runs that only once.
   */
  public static final class InstanceHolder {
    public static final DonationCampaignsMapper_Factory INSTANCE = new DonationCampaignsMapper_Factory();

    public static DonationCampaignsMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
