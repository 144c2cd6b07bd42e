/*
 * Builds the card-setting view model from two use cases that are held as providers. create wraps
 * the providers in a factory. Each get call asks both providers for an instance and passes them to
 * newInstance, which runs the view model constructor.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.cardsettings;

import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationGetSettingUseCase;
import com.dorvano.finance.gfcards.domain.usecase.CreditCardApplicationSetSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditCardApplicationCardSettingViewModel_Factory implements Factory<CreditCardApplicationCardSettingViewModel> {
  public final Provider<CreditCardApplicationGetSettingUseCase> getSettingUseCaseProvider;

  public final Provider<CreditCardApplicationSetSettingUseCase> setSettingUseCaseProvider;

  public CreditCardApplicationCardSettingViewModel_Factory(
      Provider<CreditCardApplicationGetSettingUseCase> getSettingUseCaseProvider,
      Provider<CreditCardApplicationSetSettingUseCase> setSettingUseCaseProvider) {
    this.getSettingUseCaseProvider = getSettingUseCaseProvider;
    this.setSettingUseCaseProvider = setSettingUseCaseProvider;
  }

  @Override
  public CreditCardApplicationCardSettingViewModel get() {
    // Both providers are asked again on every call, so whether the use cases are shared or new
    // depends on how they are bound. The get-setting provider is called before the set-setting
    // one.
    return newInstance(getSettingUseCaseProvider.get(), setSettingUseCaseProvider.get());
  }

  public static CreditCardApplicationCardSettingViewModel_Factory create(
      Provider<CreditCardApplicationGetSettingUseCase> getSettingUseCaseProvider,
      Provider<CreditCardApplicationSetSettingUseCase> setSettingUseCaseProvider) {
    return new CreditCardApplicationCardSettingViewModel_Factory(getSettingUseCaseProvider, setSettingUseCaseProvider);
  }

  /**
   * Takes use cases that are already built and calls the constructor directly, with no provider
   * lookup. get delegates here.
   */
  public static CreditCardApplicationCardSettingViewModel newInstance(
      CreditCardApplicationGetSettingUseCase getSettingUseCase,
      CreditCardApplicationSetSettingUseCase setSettingUseCase) {
    return new CreditCardApplicationCardSettingViewModel(getSettingUseCase, setSettingUseCase);
  }
}
