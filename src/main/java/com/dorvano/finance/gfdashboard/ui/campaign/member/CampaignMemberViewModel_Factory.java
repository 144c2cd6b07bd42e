/*
 * Builds CampaignMemberViewModel instances for Dagger: get pulls a use case from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.member;

import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignMemberUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignMemberViewModel_Factory implements Factory<CampaignMemberViewModel> {
  public final Provider<CampaignMemberUseCase> useCaseProvider;

  public CampaignMemberViewModel_Factory(Provider<CampaignMemberUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a new view model; whether the use case is shared depends on the provider's
   * scope.
   */
  @Override
  public CampaignMemberViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CampaignMemberViewModel_Factory create(
      Provider<CampaignMemberUseCase> useCaseProvider) {
    return new CampaignMemberViewModel_Factory(useCaseProvider);
  }

  /**
   * Static path for callers that already hold a use case and need no provider.
   */
  public static CampaignMemberViewModel newInstance(CampaignMemberUseCase useCase) {
    return new CampaignMemberViewModel(useCase);
  }
}
