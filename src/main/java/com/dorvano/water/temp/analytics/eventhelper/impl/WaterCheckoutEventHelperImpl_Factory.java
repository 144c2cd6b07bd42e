/*
 * Dagger factory for WaterCheckoutEventHelperImpl, built from an analytics helper and the client
 * repository. The constructor only stores the two providers. get reads both on every call, the
 * analytics helper first, and passes them to newInstance, so each get returns a new helper.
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
public final class WaterCheckoutEventHelperImpl_Factory implements Factory<WaterCheckoutEventHelperImpl> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public WaterCheckoutEventHelperImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public WaterCheckoutEventHelperImpl get() {
    // Both providers are read before construction, so if either one throws, no helper is built.
    return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get());
  }

  public static WaterCheckoutEventHelperImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new WaterCheckoutEventHelperImpl_Factory(analyticsHelperProvider, clientRepositoryProvider);
  }

  // Parameter order, analytics helper then client repository, matches the helper's constructor and
  // the order of create.
  public static WaterCheckoutEventHelperImpl newInstance(AnalyticsHelper analyticsHelper,
      ClientRepository clientRepository) {
    return new WaterCheckoutEventHelperImpl(analyticsHelper, clientRepository);
  }
}
