/*
 * Supplies DeleteNoteUseCase objects to Dagger, wiring a MarketRepositoryProvider, the
 * configuration repository and a qualified coroutine dispatcher. The providers are captured once
 * through create or the constructor. Each get call then resolves all three and passes them to
 * newInstance, which builds the use case.
 */
package com.dorvano.market.domain.usecase.checkout;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph must bind a dispatcher under this qualifier, or the factory's inputs will not resolve.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class DeleteNoteUseCase_Factory implements Factory<DeleteNoteUseCase> {
  /**
   * This field's get() yields a MarketRepositoryProvider object, which is what the use case is
   * handed.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteNoteUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteNoteUseCase get() {
    // Nothing is stored between calls, so each call queries the providers again and returns a new
    // use case. The queries run left to right.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteNoteUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteNoteUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Argument order matches the DeleteNoteUseCase constructor one for one.
   */
  public static DeleteNoteUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new DeleteNoteUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}
