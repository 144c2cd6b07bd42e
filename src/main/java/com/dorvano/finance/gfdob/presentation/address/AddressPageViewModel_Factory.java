/*
 * Dagger factory that builds AddressPageViewModel from five dependencies: three onboarding use
 * cases and the configuration and text managers. It keeps one provider for each. On every get it
 * asks each provider for a value and passes the values in constructor order, so each provider
 * decides whether a dependency is shared or fresh. The static create and newInstance let the
 * component build the factory or the view model directly.
 */
package com.dorvano.finance.gfdob.presentation.address;

import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdob.domain.usecase.AcceptKycOptionsUseCase;
import com.dorvano.finance.gfdob.domain.usecase.GetOnboardingAddressesUseCase;
import com.dorvano.finance.gfdob.domain.usecase.StartKycProcessUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressPageViewModel_Factory implements Factory<AddressPageViewModel> {
  /**
   * All five providers are final and set only in the constructor, so one factory always draws from
   * the same sources.
   */
  public final Provider<AcceptKycOptionsUseCase> acceptKycOptionsUseCaseProvider;

  public final Provider<StartKycProcessUseCase> startKycProcessUseCaseProvider;

  public final Provider<GetOnboardingAddressesUseCase> getOnboardingAddressesUseCaseProvider;

  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public AddressPageViewModel_Factory(
      Provider<AcceptKycOptionsUseCase> acceptKycOptionsUseCaseProvider,
      Provider<StartKycProcessUseCase> startKycProcessUseCaseProvider,
      Provider<GetOnboardingAddressesUseCase> getOnboardingAddressesUseCaseProvider,
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.acceptKycOptionsUseCaseProvider = acceptKycOptionsUseCaseProvider;
    this.startKycProcessUseCaseProvider = startKycProcessUseCaseProvider;
    this.getOnboardingAddressesUseCaseProvider = getOnboardingAddressesUseCaseProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.textManagerProvider = textManagerProvider;
  }

  @Override
  public AddressPageViewModel get() {
    // Providers are called in argument order: accept, start, addresses, configuration, then text
    // manager. If the view model's constructor changes, this call and newInstance must change with
    // it.
    return newInstance(acceptKycOptionsUseCaseProvider.get(), startKycProcessUseCaseProvider.get(), getOnboardingAddressesUseCaseProvider.get(), configurationManagerProvider.get(), textManagerProvider.get());
  }

  public static AddressPageViewModel_Factory create(
      Provider<AcceptKycOptionsUseCase> acceptKycOptionsUseCaseProvider,
      Provider<StartKycProcessUseCase> startKycProcessUseCaseProvider,
      Provider<GetOnboardingAddressesUseCase> getOnboardingAddressesUseCaseProvider,
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<GFTextManager> textManagerProvider) {
    // Unlike the no-argument factories, this builds a new factory on each call, because every
    // factory holds its own providers.
    return new AddressPageViewModel_Factory(acceptKycOptionsUseCaseProvider, startKycProcessUseCaseProvider, getOnboardingAddressesUseCaseProvider, configurationManagerProvider, textManagerProvider);
  }

  public static AddressPageViewModel newInstance(AcceptKycOptionsUseCase acceptKycOptionsUseCase,
      StartKycProcessUseCase startKycProcessUseCase,
      GetOnboardingAddressesUseCase getOnboardingAddressesUseCase,
      GFConfigurationManager configurationManager, GFTextManager textManager) {
    // Plain constructor call that adds no checks of its own, so whatever the providers returned is
    // passed through unchanged.
    return new AddressPageViewModel(acceptKycOptionsUseCase, startKycProcessUseCase, getOnboardingAddressesUseCase, configurationManager, textManager);
  }
}
