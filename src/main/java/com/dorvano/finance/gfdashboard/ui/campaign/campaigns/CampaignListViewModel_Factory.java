/*
 * Builds CampaignListViewModel instances for the dependency graph from four providers captured at
 * construction. Each get() call pulls one value from every provider, in argument order, and passes
 * them to newInstance, which calls the view model constructor. create is a static way to build the
 * factory without calling the constructor. newInstance lets callers pass ready-made dependencies
 * without any providers.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigns;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignListViewModel_Factory implements Factory<CampaignListViewModel> {
  /**
   * Providers are kept instead of values, so the scoping behind each provider decides whether
   * successive view models share that dependency.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CampaignsUseCase> campaignsUseCaseProvider;

  public final Provider<CampaignSaveAndForgetUseCase> saveAndForgetUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public CampaignListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CampaignsUseCase> campaignsUseCaseProvider,
      Provider<CampaignSaveAndForgetUseCase> saveAndForgetUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.campaignsUseCaseProvider = campaignsUseCaseProvider;
    this.saveAndForgetUseCaseProvider = saveAndForgetUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public CampaignListViewModel get() {
    // Providers are read left to right on every call, so one that throws stops construction before
    // the view model exists. Nothing is cached here, so two get() calls give two separate view
    // models.
    return newInstance(savedStateHandleProvider.get(), campaignsUseCaseProvider.get(), saveAndForgetUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static CampaignListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CampaignsUseCase> campaignsUseCaseProvider,
      Provider<CampaignSaveAndForgetUseCase> saveAndForgetUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new CampaignListViewModel_Factory(savedStateHandleProvider, campaignsUseCaseProvider, saveAndForgetUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Skips the providers entirely. The parameter order must match the view model constructor it
   * forwards to.
   */
  public static CampaignListViewModel newInstance(SavedStateHandle savedStateHandle,
      CampaignsUseCase campaignsUseCase, CampaignSaveAndForgetUseCase saveAndForgetUseCase,
      AutoRefreshManager autoRefreshManager) {
    return new CampaignListViewModel(savedStateHandle, campaignsUseCase, saveAndForgetUseCase, autoRefreshManager);
  }
}
