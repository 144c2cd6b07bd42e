/*
 * Supplies DonationCampaignsApiImpl objects to Dagger, each built around a RetrofitFactory taken
 * from a Provider. create wraps the provider once, and get resolves it and passes the result to
 * newInstance, which runs the constructor.
 */
package com.dorvano.donation.apiimpl;

import com.dorvano.donation.apiimpl.config.factory.RetrofitFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationCampaignsApiImpl_Factory implements Factory<DonationCampaignsApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public DonationCampaignsApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Builds a new object on each call. The object it gets from the provider may be a shared
   * RetrofitFactory, since that binding is marked singleton.
   */
  @Override
  public DonationCampaignsApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static DonationCampaignsApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new DonationCampaignsApiImpl_Factory(retrofitFactoryProvider);
  }

  public static DonationCampaignsApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new DonationCampaignsApiImpl(retrofitFactory);
  }
}
