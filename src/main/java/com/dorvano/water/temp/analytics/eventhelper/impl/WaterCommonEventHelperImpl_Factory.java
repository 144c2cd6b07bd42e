/*
 * Dagger factory for WaterCommonEventHelperImpl, which needs an analytics helper and the client
 * repository. The constructor stores the two providers. Each get reads both providers, the
 * analytics helper first, and passes the values to newInstance, so every call builds a new helper.
 */
package com.dorvano.water.temp.analytics.eventhelper.impl;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WaterCommonEventHelperImpl_Factory implements Factory<WaterCommonEventHelperImpl> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public WaterCommonEventHelperImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public WaterCommonEventHelperImpl get() {
    // Both values are obtained before construction, so a provider that throws means no helper is
    // created.
    return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get());
  }

  public static WaterCommonEventHelperImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new WaterCommonEventHelperImpl_Factory(analyticsHelperProvider, clientRepositoryProvider);
  }

  // The argument order, analytics helper then client repository, matches the helper's constructor
  // and create.
  public static WaterCommonEventHelperImpl newInstance(AnalyticsHelper analyticsHelper,
      ClientRepository clientRepository) {
    return new WaterCommonEventHelperImpl(analyticsHelper, clientRepository);
  }
}
