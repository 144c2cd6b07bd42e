/*
 * Dagger-generated factory that builds AppLifecycleHelperImpl from four injected dependencies.
 * create() is given one provider per dependency. Each later get() pulls a value from every
 * provider and passes them to newInstance, which calls the constructor directly. The factory keeps
 * no instance between calls, so every get() returns a new helper.
 */
package com.dorvano.common.util.helper.impl;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.AppOpenEventController;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean no scope annotation and no qualified parameter were
 * recorded for this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLifecycleHelperImpl_Factory implements Factory<AppLifecycleHelperImpl> {
  private final Provider<AppOpenEventController> appOpenEventControllerProvider;

  private final Provider<ConfigurationRepository> mConfigurationRepositoryProvider;

  private final Provider<ClientRepository> mClientRepositoryProvider;

  private final Provider<AnalyticsHelper> mAnalyticsHelperProvider;

  public AppLifecycleHelperImpl_Factory(
      Provider<AppOpenEventController> appOpenEventControllerProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ClientRepository> mClientRepositoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    this.appOpenEventControllerProvider = appOpenEventControllerProvider;
    this.mConfigurationRepositoryProvider = mConfigurationRepositoryProvider;
    this.mClientRepositoryProvider = mClientRepositoryProvider;
    this.mAnalyticsHelperProvider = mAnalyticsHelperProvider;
  }

  @Override
  public AppLifecycleHelperImpl get() {
    return newInstance(appOpenEventControllerProvider.get(), mConfigurationRepositoryProvider.get(), mClientRepositoryProvider.get(), mAnalyticsHelperProvider.get());
  }

  public static AppLifecycleHelperImpl_Factory create(
      Provider<AppOpenEventController> appOpenEventControllerProvider,
      Provider<ConfigurationRepository> mConfigurationRepositoryProvider,
      Provider<ClientRepository> mClientRepositoryProvider,
      Provider<AnalyticsHelper> mAnalyticsHelperProvider) {
    return new AppLifecycleHelperImpl_Factory(appOpenEventControllerProvider, mConfigurationRepositoryProvider, mClientRepositoryProvider, mAnalyticsHelperProvider);
  }

  /**
   * Used by get(), and callable directly when the four dependencies are already at hand, which
   * skips the providers entirely.
   */
  public static AppLifecycleHelperImpl newInstance(
      AppOpenEventController appOpenEventController,
      ConfigurationRepository mConfigurationRepository, ClientRepository mClientRepository,
      AnalyticsHelper mAnalyticsHelper) {
    return new AppLifecycleHelperImpl(appOpenEventController, mConfigurationRepository, mClientRepository, mAnalyticsHelper);
  }
}
