/*
 * Builds CreditCardSettingsViewModel instances for Dagger. get asks the held use case provider for
 * a value on each call and passes it to newInstance, which calls the constructor directly.
 */
package com.dorvano.finance.gfdob.presentation.cardsettings;

import com.dorvano.finance.gfdob.domain.usecase.CreditCardSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardSettingsViewModel_Factory implements Factory<CreditCardSettingsViewModel> {
  public final Provider<CreditCardSettingsUseCase> useCaseProvider;

  public CreditCardSettingsViewModel_Factory(
      Provider<CreditCardSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CreditCardSettingsViewModel get() {
    // A new view model is made on every call, and nothing is cached in this class.
    return newInstance(useCaseProvider.get());
  }

  public static CreditCardSettingsViewModel_Factory create(
      Provider<CreditCardSettingsUseCase> useCaseProvider) {
    return new CreditCardSettingsViewModel_Factory(useCaseProvider);
  }

  /**
   * Can be called directly with an explicit use case, bypassing the provider.
   */
  public static CreditCardSettingsViewModel newInstance(CreditCardSettingsUseCase useCase) {
    return new CreditCardSettingsViewModel(useCase);
  }
}
