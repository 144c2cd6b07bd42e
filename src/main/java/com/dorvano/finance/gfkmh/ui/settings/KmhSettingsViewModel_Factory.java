/*
 * Creates KmhSettingsViewModel from a SavedStateHandle and two settings use cases. The constructor
 * and create keep the three providers. Each get resolves them in constructor order and hands the
 * values to newInstance, which alone calls the view model's constructor. Whether repeated get
 * calls share dependencies depends on the providers' scoping, which is set outside this factory.
 */
package com.dorvano.finance.gfkmh.ui.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsConstantsUseCase;
import com.dorvano.finance.gfkmh.domain.usecase.settings.KmhSettingsUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhSettingsViewModel_Factory implements Factory<KmhSettingsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<KmhSettingsConstantsUseCase> constantsUseCaseProvider;

  public final Provider<KmhSettingsUpdateUseCase> updateUseCaseProvider;

  public KmhSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhSettingsConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhSettingsUpdateUseCase> updateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public KmhSettingsViewModel get() {
    // Resolving on every call lets each new view model receive the handle and use cases that the
    // bindings supply at that moment.
    return newInstance(savedStateHandleProvider.get(), constantsUseCaseProvider.get(), updateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same arguments.
   */
  public static KmhSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<KmhSettingsConstantsUseCase> constantsUseCaseProvider,
      Provider<KmhSettingsUpdateUseCase> updateUseCaseProvider) {
    return new KmhSettingsViewModel_Factory(savedStateHandleProvider, constantsUseCaseProvider, updateUseCaseProvider);
  }

  /**
   * Builds the view model from instances that are already resolved, in the same order get uses.
   */
  public static KmhSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      KmhSettingsConstantsUseCase constantsUseCase, KmhSettingsUpdateUseCase updateUseCase) {
    return new KmhSettingsViewModel(savedStateHandle, constantsUseCase, updateUseCase);
  }
}
