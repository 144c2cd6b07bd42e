/*
 * Builds CampaignKvkkViewModel instances from one CampaignKvkkUseCase provider captured at
 * construction. Each get() reads the provider once and passes the result to newInstance, which
 * calls the constructor, so every call yields a new view model. create wraps the constructor, and
 * newInstance lets callers pass a use case directly.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.kvkk;

import com.dorvano.finance.gfdashboard.domain.usecase.campaign.CampaignKvkkUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignKvkkViewModel_Factory implements Factory<CampaignKvkkViewModel> {
  public final Provider<CampaignKvkkUseCase> useCaseProvider;

  public CampaignKvkkViewModel_Factory(Provider<CampaignKvkkUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CampaignKvkkViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CampaignKvkkViewModel_Factory create(Provider<CampaignKvkkUseCase> useCaseProvider) {
    return new CampaignKvkkViewModel_Factory(useCaseProvider);
  }

  public static CampaignKvkkViewModel newInstance(CampaignKvkkUseCase useCase) {
    return new CampaignKvkkViewModel(useCase);
  }
}
