/*
 * Builds HubDashboardViewModel from a provider of the use case it depends on. get resolves the
 * provider and passes the result to newInstance, which calls the constructor. create only wraps
 * the provider.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

import com.dorvano.finance.gfdashboard.domain.usecase.dashboard.hub.GetHubDashboardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HubDashboardViewModel_Factory implements Factory<HubDashboardViewModel> {
  public final Provider<GetHubDashboardUseCase> getHubDashboardUseCaseProvider;

  public HubDashboardViewModel_Factory(
      Provider<GetHubDashboardUseCase> getHubDashboardUseCaseProvider) {
    this.getHubDashboardUseCaseProvider = getHubDashboardUseCaseProvider;
  }

  @Override
  public HubDashboardViewModel get() {
    // The use case is fetched on every get, so each new view model receives whatever the provider
    // returns at that call.
    return newInstance(getHubDashboardUseCaseProvider.get());
  }

  public static HubDashboardViewModel_Factory create(
      Provider<GetHubDashboardUseCase> getHubDashboardUseCaseProvider) {
    return new HubDashboardViewModel_Factory(getHubDashboardUseCaseProvider);
  }

  public static HubDashboardViewModel newInstance(GetHubDashboardUseCase getHubDashboardUseCase) {
    return new HubDashboardViewModel(getHubDashboardUseCase);
  }
}
