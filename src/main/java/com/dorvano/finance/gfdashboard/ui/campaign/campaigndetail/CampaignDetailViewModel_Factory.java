/*
 * Builds CampaignDetailViewModel for Dagger from four providers: a SavedStateHandle and the
 * detail, save-and-forget and save campaign use cases. The providers are held from construction,
 * and get resolves each one and passes the results to newInstance in the view model constructor's
 * order.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignDetailUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveAndForgetUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignSaveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither qualifier nor scope metadata is recorded, so all four dependencies are matched by plain
 * type.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CampaignDetailViewModel_Factory implements Factory<CampaignDetailViewModel> {
  /**
   * Supplies the saved state of the view model's own component, giving the view model access to
   * the screen's arguments and restored values.
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<CampaignDetailUseCase> detailUseCaseProvider;

  public final Provider<CampaignSaveAndForgetUseCase> saveAndForgetUseCaseProvider;

  public final Provider<CampaignSaveUseCase> saveUseCaseProvider;

  public CampaignDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CampaignDetailUseCase> detailUseCaseProvider,
      Provider<CampaignSaveAndForgetUseCase> saveAndForgetUseCaseProvider,
      Provider<CampaignSaveUseCase> saveUseCaseProvider) {
    this.handleProvider = handleProvider;
    this.detailUseCaseProvider = detailUseCaseProvider;
    this.saveAndForgetUseCaseProvider = saveAndForgetUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public CampaignDetailViewModel get() {
    // Each call resolves all four providers and returns a new view model. Keeping one view model
    // per screen is the job of the view model store, not of this factory.
    return newInstance(handleProvider.get(), detailUseCaseProvider.get(), saveAndForgetUseCaseProvider.get(), saveUseCaseProvider.get());
  }

  public static CampaignDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<CampaignDetailUseCase> detailUseCaseProvider,
      Provider<CampaignSaveAndForgetUseCase> saveAndForgetUseCaseProvider,
      Provider<CampaignSaveUseCase> saveUseCaseProvider) {
    return new CampaignDetailViewModel_Factory(handleProvider, detailUseCaseProvider, saveAndForgetUseCaseProvider, saveUseCaseProvider);
  }

  /**
   * Static, so a caller that already has the four dependencies can construct the view model
   * without creating this factory.
   */
  public static CampaignDetailViewModel newInstance(SavedStateHandle handle,
      CampaignDetailUseCase detailUseCase, CampaignSaveAndForgetUseCase saveAndForgetUseCase,
      CampaignSaveUseCase saveUseCase) {
    return new CampaignDetailViewModel(handle, detailUseCase, saveAndForgetUseCase, saveUseCase);
  }
}
