/*
 * Builds GetCurrentOrderAmountUseCase from the configuration repository, a
 * MarketRepositoryProvider and a coroutine dispatcher. The dispatcher must come from the binding
 * marked with the qualifier named in QualifierMetadata. get() draws one value from each stored
 * provider and forwards them to newInstance. No scope is declared, so nothing is cached between
 * calls.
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
public final class GetCurrentOrderAmountUseCase_Factory implements Factory<GetCurrentOrderAmountUseCase> {
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * The value of this Provider is a MarketRepositoryProvider object, hence the doubled suffix.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProviderProvider;

  /**
   * Resolved against the qualified dispatcher binding, not a plain CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers. A null provider goes unnoticed until get() calls it and throws a
   * NullPointerException.
   */
  public GetCurrentOrderAmountUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketRepositoryProviderProvider = marketRepositoryProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetCurrentOrderAmountUseCase get() {
    // The order is configuration, market, dispatcher, which matches the use case constructor.
    // GetMinAmountNotMetUseCase takes the first two the other way round.
    return newInstance(configurationRepositoryProvider.get(), marketRepositoryProviderProvider.get(), ioDispatcherProvider.get());
  }

  public static GetCurrentOrderAmountUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProviderProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetCurrentOrderAmountUseCase_Factory(configurationRepositoryProvider, marketRepositoryProviderProvider, ioDispatcherProvider);
  }

  /**
   * A direct construction path for callers holding ready instances, with no provider lookups.
   */
  public static GetCurrentOrderAmountUseCase newInstance(
      ConfigurationRepository configurationRepository,
      MarketRepositoryProvider marketRepositoryProvider, CoroutineDispatcher ioDispatcher) {
    return new GetCurrentOrderAmountUseCase(configurationRepository, marketRepositoryProvider, ioDispatcher);
  }
}
