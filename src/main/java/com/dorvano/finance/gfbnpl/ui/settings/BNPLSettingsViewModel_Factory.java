/*
 * Builds BNPLSettingsViewModel instances from providers of the saved state, the settings constants
 * use case and the settings update use case. The constructor and create only store the providers.
 * Each get reads all three and passes them to newInstance, which calls the constructor, so every
 * get yields a new view model.
 */
package com.dorvano.finance.gfbnpl.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsConstantsUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.settings.BNPLSettingsUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLSettingsViewModel_Factory implements Factory<BNPLSettingsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<BNPLSettingsConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLSettingsUpdateUseCase> updateUseCaseProvider;

  public BNPLSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLSettingsConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLSettingsUpdateUseCase> updateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public BNPLSettingsViewModel get() {
    // Providers are read in constructor-argument order on every call, so unscoped dependencies are
    // fresh for each view model.
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), updateUseCaseProvider.get());
  }

  /**
   * Static entry point used by the component wiring; it does the same thing as the constructor.
   */
  public static BNPLSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<BNPLSettingsConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLSettingsUpdateUseCase> updateUseCaseProvider) {
    return new BNPLSettingsViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, updateUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; the argument order must
   * follow the BNPLSettingsViewModel constructor.
   */
  public static BNPLSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      BNPLSettingsConstantsUseCase constantsUseCase,
      BNPLSettingsUpdateUseCase updateUseCase) {
    return new BNPLSettingsViewModel(savedStateHandle, constantsUseCase, updateUseCase);
  }
}
