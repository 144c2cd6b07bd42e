/*
 * Creates WaterRepeatLastOrderUseCase objects, which take five dependencies: a home repository, a
 * basket repository, an analytics helper, a configuration repository and a coroutine dispatcher.
 * Each dependency sits behind its own provider, and get() resolves all five while newInstance
 * forwards them in the same order to the use case constructor.
 */
package com.dorvano.water.temp.domain.usecases;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class WaterRepeatLastOrderUseCase_Factory implements Factory<WaterRepeatLastOrderUseCase> {
  /**
   * There are five providers, one per use case constructor parameter. They are set once by the
   * constructor and read in get().
   */
  public final Provider<WaterHomeRepository> homeRepositoryProvider;

  public final Provider<WaterBasketRepository> basketRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The parameters appear in the same order as those of create() and newInstance, so all three
   * signatures must change together when the use case gains or loses a dependency.
   */
  public WaterRepeatLastOrderUseCase_Factory(
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Providers are queried in this order: home repository, basket repository, analytics helper,
   * configuration repository, dispatcher. A throw from any of them stops the later ones, and no
   * use case is returned. Each successful call builds a new use case.
   */
  @Override
  public WaterRepeatLastOrderUseCase get() {
    return newInstance(homeRepositoryProvider.get(), basketRepositoryProvider.get(), analyticsHelperProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static WaterRepeatLastOrderUseCase_Factory create(
      Provider<WaterHomeRepository> homeRepositoryProvider,
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterRepeatLastOrderUseCase_Factory(homeRepositoryProvider, basketRepositoryProvider, analyticsHelperProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Lets callers supply the five dependencies directly, without providers.
   */
  public static WaterRepeatLastOrderUseCase newInstance(WaterHomeRepository homeRepository,
      WaterBasketRepository basketRepository, AnalyticsHelper analyticsHelper,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new WaterRepeatLastOrderUseCase(homeRepository, basketRepository, analyticsHelper, configurationRepository, dispatcher);
  }
}
