/*
 * Creates CustomerSupportViewModel for Dagger from five dependencies: a chats-list use case,
 * key-value storage, configuration, client repository and language helper. The constructor, create
 * and newInstance list them in one fixed order, and get resolves each provider in that order
 * before calling the constructor through newInstance. No ViewModel is kept here, so each get
 * builds a new one. Hilt finds this binding via CustomerSupportViewModel_HiltModules.
 */
package com.dorvano.customersupport_main.presentation;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.customersupport_main.domain.usecase.GetChatsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportViewModel_Factory implements Factory<CustomerSupportViewModel> {
  /**
   * The use case is provided rather than built here, so its own factory decides how its
   * ChatBotProviderInterface is supplied.
   */
  public final Provider<GetChatsListUseCase> getChatsListUseCaseProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public CustomerSupportViewModel_Factory(
      Provider<GetChatsListUseCase> getChatsListUseCaseProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.getChatsListUseCaseProvider = getChatsListUseCaseProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public CustomerSupportViewModel get() {
    // Providers are called left to right. A failure in one stops the rest and produces no
    // ViewModel.
    return newInstance(getChatsListUseCaseProvider.get(), keyValueDataStoreProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), languageHelperProvider.get());
  }

  public static CustomerSupportViewModel_Factory create(
      Provider<GetChatsListUseCase> getChatsListUseCaseProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    // Only stores the providers. No dependency is resolved until get runs.
    return new CustomerSupportViewModel_Factory(getChatsListUseCaseProvider, keyValueDataStoreProvider, configurationRepositoryProvider, clientRepositoryProvider, languageHelperProvider);
  }

  /**
   * Holds the single constructor call, so a change to the ViewModel's parameter list needs
   * matching edits here, in get and in create.
   */
  public static CustomerSupportViewModel newInstance(GetChatsListUseCase getChatsListUseCase,
      KeyValueDataStore keyValueDataStore, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository, LanguageHelper languageHelper) {
    return new CustomerSupportViewModel(getChatsListUseCase, keyValueDataStore, configurationRepository, clientRepository, languageHelper);
  }
}
