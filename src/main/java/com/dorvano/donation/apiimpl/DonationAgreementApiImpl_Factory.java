/*
 * Supplies DonationAgreementApiImpl objects to Dagger, each built around a RetrofitFactory taken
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
public final class DonationAgreementApiImpl_Factory implements Factory<DonationAgreementApiImpl> {
  public final Provider<RetrofitFactory> retrofitFactoryProvider;

  public DonationAgreementApiImpl_Factory(Provider<RetrofitFactory> retrofitFactoryProvider) {
    this.retrofitFactoryProvider = retrofitFactoryProvider;
  }

  /**
   * Builds a new object on each call. The object it gets from the provider may be a shared
   * RetrofitFactory, since that binding is marked singleton.
   */
  @Override
  public DonationAgreementApiImpl get() {
    return newInstance(retrofitFactoryProvider.get());
  }

  public static DonationAgreementApiImpl_Factory create(
      Provider<RetrofitFactory> retrofitFactoryProvider) {
    return new DonationAgreementApiImpl_Factory(retrofitFactoryProvider);
  }

  public static DonationAgreementApiImpl newInstance(RetrofitFactory retrofitFactory) {
    return new DonationAgreementApiImpl(retrofitFactory);
  }
}
