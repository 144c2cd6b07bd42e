/*
 * Creates DonationLandingViewModel for Dagger from three providers: a coroutine scope, a
 * DonationRepositoryProvider and a DonationCampaignsUseCase. get reads each provider once, in
 * constructor-argument order, and passes the values to newInstance, which calls the constructor.
 * Nothing is cached here, so every get builds a new view model with fresh reads of the three
 * providers.
 */
package com.dorvano.donation.presentation.landing;

import com.dorvano.donation.domain.DonationCampaignsUseCase;
import com.dorvano.donation.presentation.base.DonationRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata records that the CoroutineScope dependency is bound under
 * DefaultCoroutineScope, so the component supplies that qualified binding rather than an
 * unqualified scope.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.DefaultCoroutineScope")
@DaggerGenerated
public final class DonationLandingViewModel_Factory implements Factory<DonationLandingViewModel> {
  /**
   * Supplies the DefaultCoroutineScope-qualified scope that becomes the view model's first
   * constructor argument.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<DonationRepositoryProvider> donationRepositoryProvider;

  public final Provider<DonationCampaignsUseCase> donationCampaignsUseCaseProvider;

  public DonationLandingViewModel_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DonationRepositoryProvider> donationRepositoryProvider,
      Provider<DonationCampaignsUseCase> donationCampaignsUseCaseProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.donationRepositoryProvider = donationRepositoryProvider;
    this.donationCampaignsUseCaseProvider = donationCampaignsUseCaseProvider;
  }

  @Override
  public DonationLandingViewModel get() {
    // Arguments must stay in the constructor's order: scope, repository provider, use case.
    return newInstance(coroutineScopeProvider.get(), donationRepositoryProvider.get(), donationCampaignsUseCaseProvider.get());
  }

  /**
   * Wraps the providers without reading them; values are pulled only when get is called.
   */
  public static DonationLandingViewModel_Factory create(
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<DonationRepositoryProvider> donationRepositoryProvider,
      Provider<DonationCampaignsUseCase> donationCampaignsUseCaseProvider) {
    return new DonationLandingViewModel_Factory(coroutineScopeProvider, donationRepositoryProvider, donationCampaignsUseCaseProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the providers.
   */
  public static DonationLandingViewModel newInstance(CoroutineScope coroutineScope,
      DonationRepositoryProvider donationRepositoryProvider,
      DonationCampaignsUseCase donationCampaignsUseCase) {
    return new DonationLandingViewModel(coroutineScope, donationRepositoryProvider, donationCampaignsUseCase);
  }
}
