/*
 * Dagger factory for MarketDependencyProvider. It keeps nine providers, one per constructor
 * argument. get() pulls one value from each provider and passes them to newInstance, which calls
 * the constructor. The static create and newInstance let the Dagger component build the factory or
 * the object without holding a factory instance.
 */
package com.dorvano.market.common;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketDependencyProvider_Factory implements Factory<MarketDependencyProvider> {
  /**
   * Each field holds a provider rather than an instance, so the value is fetched at every get()
   * call and follows whatever scope its binding has.
   */
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  /**
   * All nine providers are stored as given and none is called here, so no dependency is resolved
   * until get() runs.
   */
  public MarketDependencyProvider_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.marketOrderWorkerProviderProvider = marketOrderWorkerProviderProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
  }

  /**
   * No scope is declared, so each call builds a new MarketDependencyProvider.
   */
  @Override
  public MarketDependencyProvider get() {
    // Providers are called left to right in constructor order. If one throws, no object is built
    // and the later providers are never called.
    return newInstance(analyticsHelperProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get(), marketOrderWorkerProviderProvider.get(), marketRepositoryProviderProvider.get(), resourceHelperProvider.get(), keyValueDataStoreProvider.get(), accessibilityHelperProvider.get());
  }

  /**
   * Does the same as the constructor, offered as a static entry point so callers need not name the
   * constructor.
   */
  public static MarketDependencyProvider_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AccessibilityHelper> accessibilityHelperProvider) {
    return new MarketDependencyProvider_Factory(analyticsHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, loggerProvider, marketOrderWorkerProviderProvider, marketRepositoryProviderProvider, resourceHelperProvider, keyValueDataStoreProvider, accessibilityHelperProvider);
  }

  /**
   * Builds the object from ready values without any providers, for callers that already hold each
   * dependency. The argument order matches the MarketDependencyProvider constructor.
   */
  public static MarketDependencyProvider newInstance(AnalyticsHelper analyticsHelper,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      Logger logger, MarketOrderWorkerProvider marketOrderWorkerProvider,
      MarketRepositoryProvider marketRepositoryProvider, ResourceHelper resourceHelper,
      KeyValueDataStore keyValueDataStore, AccessibilityHelper accessibilityHelper) {
    return new MarketDependencyProvider(analyticsHelper, clientRepository, configurationRepository, logger, marketOrderWorkerProvider, marketRepositoryProvider, resourceHelper, keyValueDataStore, accessibilityHelper);
  }
}
