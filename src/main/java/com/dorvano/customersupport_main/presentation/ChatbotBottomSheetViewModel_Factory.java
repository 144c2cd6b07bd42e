/*
 * Creates ChatbotBottomSheetViewModel for Dagger from six dependencies: client, language,
 * environment, key-value storage, configuration and resources. The constructor, create and
 * newInstance all list them in one fixed order, and get resolves each provider in that order. The
 * empty scope and qualifier metadata mean none of them is qualified, and this factory keeps no
 * ViewModel between calls. Hilt reaches it through the ViewModel map set up in
 * ChatbotBottomSheetViewModel_HiltModules.
 */
package com.dorvano.customersupport_main.presentation;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatbotBottomSheetViewModel_Factory implements Factory<ChatbotBottomSheetViewModel> {
  /**
   * Each provider field is read only inside get, so the dependencies are resolved when a ViewModel
   * is built, not when the factory is made.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public ChatbotBottomSheetViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public ChatbotBottomSheetViewModel get() {
    // Provider calls run left to right. If a call throws, the providers after it are not asked and
    // no ViewModel is created.
    return newInstance(clientRepositoryProvider.get(), languageHelperProvider.get(), environmentRepositoryProvider.get(), keyValueDataStoreProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get());
  }

  public static ChatbotBottomSheetViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    // Arguments are passed through in declaration order. Two providers of different types cannot
    // be swapped without a compile error, so order mistakes surface at build time.
    return new ChatbotBottomSheetViewModel_Factory(clientRepositoryProvider, languageHelperProvider, environmentRepositoryProvider, keyValueDataStoreProvider, configurationRepositoryProvider, resourceHelperProvider);
  }

  /**
   * newInstance holds the one call to the constructor, so a change to the ViewModel's parameters
   * needs matching edits here, in get, and in create.
   */
  public static ChatbotBottomSheetViewModel newInstance(ClientRepository clientRepository,
      LanguageHelper languageHelper, EnvironmentRepository environmentRepository,
      KeyValueDataStore keyValueDataStore, ConfigurationRepository configurationRepository,
      ResourceHelper resourceHelper) {
    return new ChatbotBottomSheetViewModel(clientRepository, languageHelper, environmentRepository, keyValueDataStore, configurationRepository, resourceHelper);
  }
}
