/*
 * Builds DonationSuccessViewModel for Dagger from a provider of DonationRepositoryProvider. get
 * reads the provider on each call and passes the value to newInstance, which calls the
 * constructor, so nothing is cached and every get yields a new view model.
 */
package com.dorvano.donation.presentation.donationsuccess;

import com.dorvano.donation.presentation.base.DonationRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationSuccessViewModel_Factory implements Factory<DonationSuccessViewModel> {
  public final Provider<DonationRepositoryProvider> repositoryProvider;

  public DonationSuccessViewModel_Factory(Provider<DonationRepositoryProvider> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DonationSuccessViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; it is not read until get runs.
   */
  public static DonationSuccessViewModel_Factory create(Provider<DonationRepositoryProvider> repositoryProvider) {
    return new DonationSuccessViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model from a dependency they already hold, without going through a
   * provider.
   */
  public static DonationSuccessViewModel newInstance(DonationRepositoryProvider repositoryProvider) {
    return new DonationSuccessViewModel(repositoryProvider);
  }
}
