/*
 * Supplies GetNotesUseCase objects to Dagger from providers of a MarketRepositoryProvider, the
 * configuration repository and a qualified coroutine dispatcher. create captures the providers
 * once. Each get resolves them at call time and forwards the values to newInstance, which
 * constructs the use case.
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
 * A dispatcher bound under this qualifier must exist in the graph for the factory's inputs to
 * resolve.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetNotesUseCase_Factory implements Factory<GetNotesUseCase> {
  /**
   * Calling get() here yields the MarketRepositoryProvider object itself, which is passed to the
   * use case.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetNotesUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetNotesUseCase get() {
    // Each call resolves all three inputs anew, in argument order, and returns a separate use
    // case, because this factory holds no instance.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetNotesUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetNotesUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * A pass-through whose argument order must match GetNotesUseCase's constructor.
   */
  public static GetNotesUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetNotesUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}
