/*
 * Builds ProfileSecuritySettingsViewModel for Dagger. The constructor or create stores five
 * providers, and each get() pulls one value from every provider. get() then passes those values to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * when the five arguments are already in hand. The argument order in get, newInstance and the
 * constructor call must match the view model constructor's parameter order, and the types alone
 * would not catch a swap between two parameters of the same type.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.settings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.settings.ProfileSecuritySettingsUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.security.update.ProfileSecuritySettingsUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileSecuritySettingsViewModel_Factory implements Factory<ProfileSecuritySettingsViewModel> {
  /**
   * Each get() on this provider supplies the saved state passed to the new view model; the
   * provider decides whether that is a new or shared object.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<ProfileSecuritySettingsUseCase> useCaseProvider;

  public final Provider<ProfileSecuritySettingsUpdateUseCase> updateUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public ProfileSecuritySettingsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProfileSecuritySettingsUseCase> useCaseProvider,
      Provider<ProfileSecuritySettingsUpdateUseCase> updateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.useCaseProvider = useCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public ProfileSecuritySettingsViewModel get() {
    // All five providers are read on every call, so two get() calls build two separate view
    // models, each holding whatever its providers returned at that moment.
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), useCaseProvider.get(), updateUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static ProfileSecuritySettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProfileSecuritySettingsUseCase> useCaseProvider,
      Provider<ProfileSecuritySettingsUpdateUseCase> updateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    // Equivalent to calling the constructor; the providers are stored without checks, so a null
    // provider only fails later when get() dereferences it.
    return new ProfileSecuritySettingsViewModel_Factory(savedStateHandleProvider, textManagerProvider, useCaseProvider, updateUseCaseProvider, autoRefreshManagerProvider);
  }

  public static ProfileSecuritySettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, ProfileSecuritySettingsUseCase useCase,
      ProfileSecuritySettingsUpdateUseCase updateUseCase,
      AutoRefreshManager autoRefreshManager) {
    // Arguments go straight through in the order received: saved state, text manager, settings use
    // case, update use case, then auto-refresh manager.
    return new ProfileSecuritySettingsViewModel(savedStateHandle, textManager, useCase, updateUseCase, autoRefreshManager);
  }
}
