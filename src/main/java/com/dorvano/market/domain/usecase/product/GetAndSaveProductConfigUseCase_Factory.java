/*
 * Supplies GetAndSaveProductConfigUseCase objects by combining another use case with data sources:
 * a SaveProductConfigUseCase, a MarketRepositoryProvider, a qualified CoroutineDispatcher and a
 * ConfigurationRepository. Each get() resolves all four providers and builds a new instance. The
 * nested save use case is itself an injected object, so SaveProductConfigUseCase_Factory, which
 * implements Factory of that type, can serve as its provider. The parameter order differs from the
 * other factories: the dispatcher is third and the configuration repository last.
 */
package com.dorvano.market.domain.usecase.product;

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
    "rawtypes"
})
public final class GetAndSaveProductConfigUseCase_Factory implements Factory<GetAndSaveProductConfigUseCase> {
  // Resolved on each get(), so whether outer use cases share one save use case depends on that
  // binding's scope.
  public final Provider<SaveProductConfigUseCase> saveProductConfigUseCaseProvider;

  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAndSaveProductConfigUseCase_Factory(
      Provider<SaveProductConfigUseCase> saveProductConfigUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.saveProductConfigUseCaseProvider = saveProductConfigUseCaseProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetAndSaveProductConfigUseCase get() {
    // Arguments follow the constructor's order exactly: save use case, market repository,
    // dispatcher, configuration repository.
    return newInstance(saveProductConfigUseCaseProvider.get(), marketRepositoryProvider.get(), coroutineDispatcherProvider.get(), configurationRepositoryProvider.get());
  }

  public static GetAndSaveProductConfigUseCase_Factory create(
      Provider<SaveProductConfigUseCase> saveProductConfigUseCaseProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new GetAndSaveProductConfigUseCase_Factory(saveProductConfigUseCaseProvider, marketRepositoryProvider, coroutineDispatcherProvider, configurationRepositoryProvider);
  }

  // Takes the four dependencies already built, for callers that construct the use case by hand.
  public static GetAndSaveProductConfigUseCase newInstance(
      SaveProductConfigUseCase saveProductConfigUseCase,
      MarketRepositoryProvider marketRepository, CoroutineDispatcher coroutineDispatcher,
      ConfigurationRepository configurationRepository) {
    return new GetAndSaveProductConfigUseCase(saveProductConfigUseCase, marketRepository, coroutineDispatcher, configurationRepository);
  }
}
