/*
 * Builds SendMobileExpressSelectedSegmentEventUseCase objects for Dagger from a coroutine
 * dispatcher, a client repository, a GetCurrentOrderUseCase and a configuration repository. create
 * stores the four providers. get() resolves each one and passes the values to newInstance, which
 * calls the use case constructor. Each get() returns a newly constructed use case.
 */
package com.dorvano.market.feature.checkoutmvvm.usecase;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.domain.usecase.basket.GetCurrentOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata means no instance is retained between requests. The qualifier metadata
 * records the annotation on one injected parameter, and the suppressions mute unchecked, raw-type
 * and Kotlin-internal access warnings.
 */
@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SendMobileExpressSelectedSegmentEventUseCase_Factory implements Factory<SendMobileExpressSelectedSegmentEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  // GetCurrentOrderUseCase is itself injected through a provider, so it is obtained lazily at
  // get() time like the repositories.
  public final Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  // Here the client repository comes before the configuration repository, the reverse of several
  // sibling factories, and GetCurrentOrderUseCase sits between them. This order must match the
  // constructor's parameter list.
  public SendMobileExpressSelectedSegmentEventUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.getCurrentOrderUseCaseProvider = getCurrentOrderUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public SendMobileExpressSelectedSegmentEventUseCase get() {
    // The arguments follow the order dispatcher, client, current-order use case, configuration,
    // and are evaluated left to right. Since all four types differ, a misordered argument is a
    // compile error rather than a silent mix-up.
    return newInstance(dispatcherProvider.get(), clientRepositoryProvider.get(), getCurrentOrderUseCaseProvider.get(), configurationRepositoryProvider.get());
  }

  // Static factory for the component; it wraps the providers without resolving any of them.
  public static SendMobileExpressSelectedSegmentEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<GetCurrentOrderUseCase> getCurrentOrderUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new SendMobileExpressSelectedSegmentEventUseCase_Factory(dispatcherProvider, clientRepositoryProvider, getCurrentOrderUseCaseProvider, configurationRepositoryProvider);
  }

  // Constructs the use case straight from supplied instances, skipping provider lookup, for code
  // that already holds all four dependencies.
  public static SendMobileExpressSelectedSegmentEventUseCase newInstance(
      CoroutineDispatcher dispatcher, ClientRepository clientRepository,
      GetCurrentOrderUseCase getCurrentOrderUseCase,
      ConfigurationRepository configurationRepository) {
    return new SendMobileExpressSelectedSegmentEventUseCase(dispatcher, clientRepository, getCurrentOrderUseCase, configurationRepository);
  }
}
