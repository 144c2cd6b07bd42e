/*
 * Supplies ConfigurationRepository, which needs eight inputs: a Logger, the application object,
 * the client API gateway data store, a ProxyAPIDataStore, a key-value store, a FileDataStore, a
 * UrlConfigHolder and a LanguageHelper. The constructor and create store one provider for each;
 * get resolves them in that order and passes the objects to the static
 * provideConfigurationRepository. That method forwards to
 * CoreRepositoryModule.INSTANCE.provideConfigurationRepository and throws a NullPointerException
 * if it returns null. The agreement factory takes a ConfigurationRepository provider, so this
 * binding must resolve before an AgreementRepository can be built.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.datastore.FileDataStore;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.core.api.datastore.ClientAPIGatewayCoreDataStore;
import com.dorvano.core.api.datastore.ProxyAPIDataStore;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CoreRepositoryModule_ProvideConfigurationRepositoryFactory implements Factory<ConfigurationRepository> {
  public final Provider<Logger> loggerProvider;

  public final Provider<GetirApplicationTemp> applicationProvider;

  public final Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider;

  public final Provider<ProxyAPIDataStore> proxyApiDataStoreProvider;

  public final Provider<KeyValueDataStore> keyValueStoreProvider;

  public final Provider<FileDataStore> fileDataStoreProvider;

  public final Provider<UrlConfigHolder> urlConfigHolderProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public CoreRepositoryModule_ProvideConfigurationRepositoryFactory(
      Provider<Logger> loggerProvider, Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<ProxyAPIDataStore> proxyApiDataStoreProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<FileDataStore> fileDataStoreProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    // create forwards its arguments to this constructor positionally, so the parameter lists of
    // both must stay in the same order.
    this.loggerProvider = loggerProvider;
    this.applicationProvider = applicationProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.proxyApiDataStoreProvider = proxyApiDataStoreProvider;
    this.keyValueStoreProvider = keyValueStoreProvider;
    this.fileDataStoreProvider = fileDataStoreProvider;
    this.urlConfigHolderProvider = urlConfigHolderProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public ConfigurationRepository get() {
    // Eight provider calls run left to right before the module method; if any of them throws,
    // construction stops and no repository is returned.
    return provideConfigurationRepository(loggerProvider.get(), applicationProvider.get(), dataStoreProvider.get(), proxyApiDataStoreProvider.get(), keyValueStoreProvider.get(), fileDataStoreProvider.get(), urlConfigHolderProvider.get(), languageHelperProvider.get());
  }

  public static CoreRepositoryModule_ProvideConfigurationRepositoryFactory create(
      Provider<Logger> loggerProvider, Provider<GetirApplicationTemp> applicationProvider,
      Provider<ClientAPIGatewayCoreDataStore> dataStoreProvider,
      Provider<ProxyAPIDataStore> proxyApiDataStoreProvider,
      Provider<KeyValueDataStore> keyValueStoreProvider,
      Provider<FileDataStore> fileDataStoreProvider,
      Provider<UrlConfigHolder> urlConfigHolderProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new CoreRepositoryModule_ProvideConfigurationRepositoryFactory(loggerProvider, applicationProvider, dataStoreProvider, proxyApiDataStoreProvider, keyValueStoreProvider, fileDataStoreProvider, urlConfigHolderProvider, languageHelperProvider);
  }

  /**
   * Usable directly with already-built objects; the logger comes first and the language helper
   * last, matching the module method's signature.
   */
  public static ConfigurationRepository provideConfigurationRepository(Logger logger,
      GetirApplicationTemp application, ClientAPIGatewayCoreDataStore dataStore,
      ProxyAPIDataStore proxyApiDataStore, KeyValueDataStore keyValueDataStore,
      FileDataStore fileDataStore, UrlConfigHolder urlConfigHolder,
      LanguageHelper languageHelper) {
    return Preconditions.checkNotNullFromProvides(CoreRepositoryModule.INSTANCE.provideConfigurationRepository(logger, application, dataStore, proxyApiDataStore, keyValueDataStore, fileDataStore, urlConfigHolder, languageHelper));
  }
}
