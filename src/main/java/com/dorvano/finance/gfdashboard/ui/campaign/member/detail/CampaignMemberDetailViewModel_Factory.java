/*
 * Builds CampaignMemberDetailViewModel instances for Dagger from two stored providers, a
 * SavedStateHandle and a detail use case. get resolves both providers on each call and passes the
 * results to newInstance, which calls the two-argument constructor.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member.detail;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignMemberDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignMemberDetailViewModel_Factory implements Factory<CampaignMemberDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CampaignMemberDetailUseCase> useCaseProvider;

  public CampaignMemberDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CampaignMemberDetailUseCase> useCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CampaignMemberDetailViewModel get() {
    // Order matches the constructor: saved state first, use case second; each call yields a new
    // view model.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get());
  }

  public static CampaignMemberDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CampaignMemberDetailUseCase> useCaseProvider) {
    return new CampaignMemberDetailViewModel_Factory(savedStateHandleProvider, useCaseProvider);
  }

  /**
   * Static path for callers that already hold both the handle and the use case, skipping the
   * providers.
   */
  public static CampaignMemberDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CampaignMemberDetailUseCase useCase) {
    return new CampaignMemberDetailViewModel(savedStateHandle, useCase);
  }
}
