/*
 * Supplies ShowLoginSignUpPromptUseCase objects for Dagger from five providers: client,
 * configuration and address repositories, a LoginSignUpPromptViewScenario and a
 * CoroutineDispatcher. The constructor and create only store them. get() resolves each in
 * declaration order and forwards the values to newInstance, which calls the use case constructor
 * with the same five arguments. The empty @ScopeMetadata means every get() builds a fresh use
 * case, though the repositories and scenario it receives may be shared if their own bindings are
 * scoped.
 */
package com.dorvano.core.domain.usecase.loginsignupprompt;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.feature.loginprompt.LoginSignUpPromptViewScenario;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier recorded here differs from the one on the language and login-settings factories,
 * so the dispatcher this use case receives comes from a different qualified binding than theirs.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class ShowLoginSignUpPromptUseCase_Factory implements Factory<ShowLoginSignUpPromptUseCase> {
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LoginSignUpPromptViewScenario> scenarioProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ShowLoginSignUpPromptUseCase_Factory(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LoginSignUpPromptViewScenario> scenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.scenarioProvider = scenarioProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ShowLoginSignUpPromptUseCase get() {
    // Provider order matches newInstance's parameters. Since the three repositories are distinct
    // types, a swapped argument fails to compile rather than misbehaving.
    return newInstance(clientRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), scenarioProvider.get(), dispatcherProvider.get());
  }

  public static ShowLoginSignUpPromptUseCase_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LoginSignUpPromptViewScenario> scenarioProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ShowLoginSignUpPromptUseCase_Factory(clientRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, scenarioProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from already-resolved values. The five arguments must be given in
   * the same order as the constructor's parameters.
   */
  public static ShowLoginSignUpPromptUseCase newInstance(ClientRepository clientRepository,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      LoginSignUpPromptViewScenario scenario, CoroutineDispatcher dispatcher) {
    return new ShowLoginSignUpPromptUseCase(clientRepository, configurationRepository, addressRepository, scenario, dispatcher);
  }
}
