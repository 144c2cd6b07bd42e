/*
 * Builds ProfileSettingsViewModel for Dagger. Five providers are stored at construction, and get()
 * reads each of them once and passes the values to newInstance, which calls the view model
 * constructor. create is a static equivalent of the constructor. newInstance can be used on its
 * own when the arguments are already available. The argument order, with saved state, text
 * manager, settings use case, block-check use case, then block-remove use case, must match the
 * view model constructor.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.ProfileSettingsUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockCheckUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockRemoveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSettingsViewModel_Factory implements Factory<ProfileSettingsViewModel> {
  /**
   * Read on every get(), so each new view model receives whatever this provider returns at that
   * time.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<ProfileSettingsUseCase> useCaseProvider;

  public final Provider<SimCardBlockCheckUseCase> checkUseCaseProvider;

  public final Provider<SimCardBlockRemoveUseCase> removeUseCaseProvider;

  public ProfileSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProfileSettingsUseCase> useCaseProvider,
      Provider<SimCardBlockCheckUseCase> checkUseCaseProvider,
      Provider<SimCardBlockRemoveUseCase> removeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.checkUseCaseProvider = checkUseCaseProvider;
    this.removeUseCaseProvider = removeUseCaseProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    // No caching here: two get() calls produce two view models, each built from fresh provider
    // reads.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), useCaseProvider.get(), checkUseCaseProvider.get(), removeUseCaseProvider.get());
  }

  public static ProfileSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProfileSettingsUseCase> useCaseProvider,
      Provider<SimCardBlockCheckUseCase> checkUseCaseProvider,
      Provider<SimCardBlockRemoveUseCase> removeUseCaseProvider) {
    // Stores the providers without checks; a null provider only fails when get() dereferences it.
    return new ProfileSettingsViewModel_Factory(savedStateHandleProvider, textManagerProvider, useCaseProvider, checkUseCaseProvider, removeUseCaseProvider);
  }

  public static ProfileSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, ProfileSettingsUseCase useCase,
      SimCardBlockCheckUseCase checkUseCase, SimCardBlockRemoveUseCase removeUseCase) {
    // Passes all five arguments through unchanged and in the order received.
    return new ProfileSettingsViewModel(savedStateHandle, textManager, useCase, checkUseCase, removeUseCase);
  }
}
