/*
 * Creates SetMarketingConsentStatusUseCase objects from three providers: a dispatcher, a
 * ClientRepository and a ConfigurationRepository. create() stores them, get() resolves all three
 * on each call, and newInstance() forwards the resolved values. The order is dispatcher, client
 * repository, configuration repository, and it must match the use case constructor's parameter
 * order.
 */
package com.dorvano.core.domain.usecase.marketing;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class SetMarketingConsentStatusUseCase_Factory implements Factory<SetMarketingConsentStatusUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Providers are stored without null checks. A null provider fails with a NullPointerException
   * only when get() first dereferences it, not at construction.
   */
  public SetMarketingConsentStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SetMarketingConsentStatusUseCase get() {
    // All three providers are resolved left to right on every call, so each get() yields a
    // separate use case instance.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get());
  }

  public static SetMarketingConsentStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SetMarketingConsentStatusUseCase_Factory(dispatcherProvider, clientRepositoryProvider, configurationRepositoryProvider);
  }

  /**
   * This step takes already-resolved values, so it can build the use case without going through
   * the providers.
   */
  public static SetMarketingConsentStatusUseCase newInstance(CoroutineDispatcher dispatcher,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository) {
    return new SetMarketingConsentStatusUseCase(dispatcher, clientRepository, configurationRepository);
  }
}
