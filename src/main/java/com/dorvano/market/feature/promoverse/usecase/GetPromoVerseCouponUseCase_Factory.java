/*
 * Supplies GetPromoVerseCouponUseCase instances to Dagger from three providers: the market
 * repository, the configuration repository and a coroutine dispatcher. create stores the providers
 * once, and every get call resolves all three and forwards them to newInstance, which invokes the
 * constructor. Because the factory keeps no instance of its own, each get call yields a separate
 * use case object.
 */
package com.dorvano.market.feature.promoverse.usecase;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetPromoVerseCouponUseCase_Factory implements Factory<GetPromoVerseCouponUseCase> {
  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetPromoVerseCouponUseCase_Factory(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetPromoVerseCouponUseCase get() {
    // The order of the three reads must match newInstance's parameter list, since the values are
    // handed over by position.
    return newInstance(repositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetPromoVerseCouponUseCase_Factory create(
      Provider<MarketRepositoryProvider> repositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetPromoVerseCouponUseCase_Factory(repositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  // Static entry point that takes already-resolved values, letting a component construct the use
  // case directly.
  public static GetPromoVerseCouponUseCase newInstance(MarketRepositoryProvider repository,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new GetPromoVerseCouponUseCase(repository, configurationRepository, dispatcher);
  }
}
