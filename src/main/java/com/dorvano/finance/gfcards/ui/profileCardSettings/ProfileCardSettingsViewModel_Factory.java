/*
 * Builds ProfileCardSettingsViewModel for Dagger from three providers: a SavedStateHandle, the
 * settings use case and the deeplink use case. The constructor and create only store the
 * providers. Each get call asks every provider for a value and passes them to newInstance, which
 * always constructs a new view model. Whether the arguments themselves are shared between calls
 * depends on each provider's own scope.
 */
package com.dorvano.finance.gfcards.ui.profileCardSettings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsDeeplinkUseCase;
import com.dorvano.finance.gfcards.domain.usecase.ProfileCardSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileCardSettingsViewModel_Factory implements Factory<ProfileCardSettingsViewModel> {
  /**
   * Stored unchanged and read again on every get, so the handle passed in can differ between
   * calls.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ProfileCardSettingsUseCase> useCaseProvider;

  public final Provider<ProfileCardSettingsDeeplinkUseCase> deeplinkUseCaseProvider;

  public ProfileCardSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileCardSettingsUseCase> useCaseProvider,
      Provider<ProfileCardSettingsDeeplinkUseCase> deeplinkUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.deeplinkUseCaseProvider = deeplinkUseCaseProvider;
  }

  @Override
  public ProfileCardSettingsViewModel get() {
    // Providers are queried in constructor-argument order, so if one throws, the later ones are
    // not asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), deeplinkUseCaseProvider.get());
  }

  public static ProfileCardSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ProfileCardSettingsUseCase> useCaseProvider,
      Provider<ProfileCardSettingsDeeplinkUseCase> deeplinkUseCaseProvider) {
    return new ProfileCardSettingsViewModel_Factory(savedStateHandleProvider, useCaseProvider, deeplinkUseCaseProvider);
  }

  public static ProfileCardSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      ProfileCardSettingsUseCase useCase, ProfileCardSettingsDeeplinkUseCase deeplinkUseCase) {
    // Can be called directly with ready values, skipping the providers entirely.
    return new ProfileCardSettingsViewModel(savedStateHandle, useCase, deeplinkUseCase);
  }
}
