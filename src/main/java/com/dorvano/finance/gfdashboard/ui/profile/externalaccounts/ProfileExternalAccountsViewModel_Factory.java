/*
 * Builds ProfileExternalAccountsViewModel instances from two use-case providers. get fetches one
 * value from each provider and passes both to newInstance, which calls the view model's
 * constructor. create wraps the providers in a new factory.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts;

import com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts.ProfileExternalAccountsOptionChangedUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.externalaccounts.ProfileExternalAccountsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata()
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileExternalAccountsViewModel_Factory implements Factory<ProfileExternalAccountsViewModel> {
  // Kept as providers, so values are fetched at each get call rather than when the factory is
  // built.
  public final Provider<ProfileExternalAccountsUseCase> useCaseProvider;

  public final Provider<ProfileExternalAccountsOptionChangedUseCase> optionChangedUseCaseProvider;

  public ProfileExternalAccountsViewModel_Factory(
      Provider<ProfileExternalAccountsUseCase> useCaseProvider,
      Provider<ProfileExternalAccountsOptionChangedUseCase> optionChangedUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.optionChangedUseCaseProvider = optionChangedUseCaseProvider;
  }

  @Override
  public ProfileExternalAccountsViewModel get() {
    // The use case is fetched before the option-changed use case. Each call builds a separate view
    // model object.
    return newInstance(useCaseProvider.get(), optionChangedUseCaseProvider.get());
  }

  public static ProfileExternalAccountsViewModel_Factory create(
      Provider<ProfileExternalAccountsUseCase> useCaseProvider,
      Provider<ProfileExternalAccountsOptionChangedUseCase> optionChangedUseCaseProvider) {
    return new ProfileExternalAccountsViewModel_Factory(useCaseProvider, optionChangedUseCaseProvider);
  }

  // Static, so a caller that already holds both use cases can build the view model without a
  // factory or providers.
  public static ProfileExternalAccountsViewModel newInstance(ProfileExternalAccountsUseCase useCase,
      ProfileExternalAccountsOptionChangedUseCase optionChangedUseCase) {
    return new ProfileExternalAccountsViewModel(useCase, optionChangedUseCase);
  }
}
