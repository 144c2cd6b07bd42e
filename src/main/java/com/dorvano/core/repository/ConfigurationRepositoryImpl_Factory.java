/*
 * Dagger factory for ConfigurationRepositoryImpl that holds one provider per constructor
 * dependency. create only stores the eight providers, and nothing is resolved until get() calls
 * each provider once and hands the results to newInstance. newInstance passes its arguments to the
 * constructor in the order it receives them. The provider order in the constructor, create and get
 * therefore follows the parameter order of ConfigurationRepositoryImpl's constructor. The factory
 * keeps no reference to what it returns, so each get() yields a new repository.
 */
package com.dorvano.core.repository;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.datastore.FileDataStore;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.api.datastore.ProxyAPIDataStore;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigurationRepositoryImpl_Factory implements Factory<ConfigurationRepositoryImpl> {
  /**
   * Providers are stored without being resolved, so a dependency that cannot be supplied only
   * fails once get() is called.
   */
  public final Provider<Logger> loggerProvider;

  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<ClientAPIGatewayCoreDataStore> clientApiProvider;

  public final Provider<ProxyAPIDataStore> proxyApiProvider;

  public final Provider<KeyValueDataStore> keyValueProvider;

  public final Provider<FileDataStore> fileProvider;

  public final Provider<UrlConfigHolder> urlConfigProvider;

  public final Provider<LanguageHelper> languageProvider;

  public ConfigurationRepositoryImpl_Factory(Provider<Logger> loggerProvider,
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> clientApiProvider,
      Provider<ProxyAPIDataStore> proxyApiProvider,
      Provider<KeyValueDataStore> keyValueProvider, Provider<FileDataStore> fileProvider,
      Provider<UrlConfigHolder> urlConfigProvider, Provider<LanguageHelper> languageProvider) {
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.clientApiProvider = clientApiProvider;
    this.proxyApiProvider = proxyApiProvider;
    this.keyValueProvider = keyValueProvider;
    this.fileProvider = fileProvider;
    this.urlConfigProvider = urlConfigProvider;
    this.languageProvider = languageProvider;
  }

  @Override
  public ConfigurationRepositoryImpl get() {
    // Example: two calls to get() make sixteen provider calls in total, eight per call, and
    // produce two separate repositories.
    return newInstance(loggerProvider.get(), applicationProvider.get(), clientApiProvider.get(), proxyApiProvider.get(), keyValueProvider.get(), fileProvider.get(), urlConfigProvider.get(), languageProvider.get());
  }

  public static ConfigurationRepositoryImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> clientApiProvider,
      Provider<ProxyAPIDataStore> proxyApiProvider, Provider<KeyValueDataStore> keyValueProvider,
      Provider<FileDataStore> fileProvider, Provider<UrlConfigHolder> urlConfigProvider,
      Provider<LanguageHelper> languageProvider) {
    return new ConfigurationRepositoryImpl_Factory(loggerProvider, applicationProvider, clientApiProvider, proxyApiProvider, keyValueProvider, fileProvider, urlConfigProvider, languageProvider);
  }

  public static ConfigurationRepositoryImpl newInstance(Logger logger,
      GetirApplicationTemp application, ClientAPIGatewayCoreDataStore clientApiDataStore,
      ProxyAPIDataStore proxyApiDataStore, KeyValueDataStore keyValueDataStore,
      FileDataStore fileDataStore, UrlConfigHolder urlConfigHolder, LanguageHelper languageHelper) {
    // Static, so code that already holds the resolved dependencies can build the repository
    // without any providers.
    return new ConfigurationRepositoryImpl(logger, application, clientApiDataStore, proxyApiDataStore, keyValueDataStore, fileDataStore, urlConfigHolder, languageHelper);
  }
}
