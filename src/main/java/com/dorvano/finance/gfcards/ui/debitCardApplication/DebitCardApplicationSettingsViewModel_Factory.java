/*
 * Supplies DebitCardApplicationSettingsViewModel to Dagger from a single SetCardSettingsUseCase
 * provider. The provider is stored at construction and queried only in get, which passes the
 * result to newInstance. No instance is cached, so each get builds a new view model.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import com.dorvano.finance.gfcards.domain.usecase.SetCardSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardApplicationSettingsViewModel_Factory implements Factory<DebitCardApplicationSettingsViewModel> {
  public final Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider;

  public DebitCardApplicationSettingsViewModel_Factory(
      Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider) {
    this.setCardSettingsUseCaseProvider = setCardSettingsUseCaseProvider;
  }

  @Override
  public DebitCardApplicationSettingsViewModel get() {
    // If the provider throws, the exception propagates and no view model is created.
    return newInstance(setCardSettingsUseCaseProvider.get());
  }

  public static DebitCardApplicationSettingsViewModel_Factory create(
      Provider<SetCardSettingsUseCase> setCardSettingsUseCaseProvider) {
    return new DebitCardApplicationSettingsViewModel_Factory(setCardSettingsUseCaseProvider);
  }

  public static DebitCardApplicationSettingsViewModel newInstance(
      SetCardSettingsUseCase setCardSettingsUseCase) {
    // newInstance does not touch the provider, so a caller that already holds a use case can build
    // the view model directly.
    return new DebitCardApplicationSettingsViewModel(setCardSettingsUseCase);
  }
}
