/*
 * Builds GetMinAmountNotMetUseCase from a MarketRepositoryProvider, the configuration repository
 * and a qualified coroutine dispatcher. Each get() reads every stored provider once and passes the
 * results to newInstance. The class declares no scope, so every call produces a new instance.
 */
package com.dorvano.market.domain.usecase.checkoutwalk;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetMinAmountNotMetUseCase_Factory implements Factory<GetMinAmountNotMetUseCase> {
  /**
   * Its value is a MarketRepositoryProvider, not a repository, which explains the name ending in
   * Provider twice.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Must be satisfied by the dispatcher bound under the qualifier named in QualifierMetadata.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Keeps the providers unresolved. Dependency construction is deferred to each get().
   */
  public GetMinAmountNotMetUseCase_Factory(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetMinAmountNotMetUseCase get() {
    // The market provider comes first here, ahead of configuration. This order is the reverse of
    // GetCurrentOrderAmountUseCase's, so argument lists copied between these two factories must be
    // reordered.
    return newInstance(marketRepositoryProviderProvider.get(), configurationRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Same as calling the constructor. It returns a new factory each time.
   */
  public static GetMinAmountNotMetUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetMinAmountNotMetUseCase_Factory(marketRepositoryProviderProvider, configurationRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Constructs the use case from already-resolved dependencies in the same parameter order as
   * get().
   */
  public static GetMinAmountNotMetUseCase newInstance(
      MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher ioDispatcher) {
    return new GetMinAmountNotMetUseCase(marketRepositoryProvider, configurationRepository, ioDispatcher);
  }
}
