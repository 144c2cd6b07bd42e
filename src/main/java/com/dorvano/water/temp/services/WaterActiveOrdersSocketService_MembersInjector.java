/*
 * Fills the injectable fields of WaterActiveOrdersSocketService from six providers. injectMembers
 * first sets the logger and configuration repository declared on GABaseService, using that class's
 * injector. It then sets four fields on this service: the key-value store, the client repository,
 * the language helper and the home page data mapper. The Hilt base class calls injectMembers from
 * onCreate before the base class onCreate runs. Each static inject method assigns exactly one
 * field, so a single dependency can be replaced without building the injector.
 */
package com.dorvano.water.temp.services;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.service.base.GABaseService_MembersInjector;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.domain.mapper.home.WaterHomePageDataMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WaterActiveOrdersSocketService_MembersInjector implements MembersInjector<WaterActiveOrdersSocketService> {
  // The first two providers feed fields of GABaseService, and the other four feed fields of this
  // service.
  public final Provider<Logger> loggerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<WaterHomePageDataMapper> homePageDataMapperProvider;

  // Parameter order must match the order used by create and by the component that builds this
  // injector, since all six parameters are positional.
  public WaterActiveOrdersSocketService_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<WaterHomePageDataMapper> homePageDataMapperProvider) {
    this.loggerProvider = loggerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.homePageDataMapperProvider = homePageDataMapperProvider;
  }

  public static MembersInjector<WaterActiveOrdersSocketService> create(
      Provider<Logger> loggerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<WaterHomePageDataMapper> homePageDataMapperProvider) {
    return new WaterActiveOrdersSocketService_MembersInjector(loggerProvider, configurationRepositoryProvider, keyValueDataStoreProvider, clientRepositoryProvider, languageHelperProvider, homePageDataMapperProvider);
  }

  @Override
  public void injectMembers(WaterActiveOrdersSocketService instance) {
    // Every provider is asked once per call, in declaration order, and base-class fields are set
    // before subclass fields. A provider that throws leaves the later fields unset.
    GABaseService_MembersInjector.injectLogger(instance, loggerProvider.get());
    GABaseService_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectHomePageDataMapper(instance, homePageDataMapperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.water.temp.services.WaterActiveOrdersSocketService.keyValueDataStore")
  public static void injectKeyValueDataStore(WaterActiveOrdersSocketService instance,
      KeyValueDataStore keyValueDataStore) {
    // A direct field write with no null check or copy. The service keeps whatever instance the
    // provider returned.
    instance.keyValueDataStore = keyValueDataStore;
  }

  @InjectedFieldSignature("com.dorvano.water.temp.services.WaterActiveOrdersSocketService.clientRepository")
  public static void injectClientRepository(WaterActiveOrdersSocketService instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  @InjectedFieldSignature("com.dorvano.water.temp.services.WaterActiveOrdersSocketService.languageHelper")
  public static void injectLanguageHelper(WaterActiveOrdersSocketService instance,
      LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  @InjectedFieldSignature("com.dorvano.water.temp.services.WaterActiveOrdersSocketService.homePageDataMapper")
  public static void injectHomePageDataMapper(WaterActiveOrdersSocketService instance,
      WaterHomePageDataMapper homePageDataMapper) {
    // Stores the mapper that the service uses for home page data. It is the last field set, so
    // injectMembers has finished once it is assigned.
    instance.homePageDataMapper = homePageDataMapper;
  }
}
