/*
 * Supplies a ProductsInteractorInput by reading each dependency from its Provider when get() is
 * called and passing them to ProductsModule.provideProductsInteractor. A factory is built with
 * create() or the constructor, and each get() reads every provider and calls the module again, so
 * whether callers share one interactor depends on the scope that wraps this factory. The module
 * receives a MarketRepositoryProvider and a MarketOrderWorkerProvider, not the BasketRepository,
 * StoreRepository and MarketOrderWorker that the interactor's constructor takes.
 */
package com.dorvano.market.feature.products;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the activity scope as metadata; the factory itself caches nothing.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProductsModule_ProvideProductsInteractorFactory implements Factory<ProductsInteractorInput> {
  public final ProductsModule module;

  public final Provider<ProductsInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Holds a provider of the MarketRepositoryProvider object, not of a single repository.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers; no dependency is read until get().
   */
  public ProductsModule_ProvideProductsInteractorFactory(ProductsModule module,
      Provider<ProductsInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketOrderWorkerProvider = marketOrderWorkerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProductsInteractorInput get() {
    // Providers are read in parameter order, then passed to the static method, so the null check
    // applies on this path too.
    return provideProductsInteractor(module, outputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), marketRepositoryProvider.get(), configurationRepositoryProvider.get(), marketOrderWorkerProvider.get(), loggerProvider.get());
  }

  /**
   * Builds a factory without reading any provider.
   */
  public static ProductsModule_ProvideProductsInteractorFactory create(ProductsModule module,
      Provider<ProductsInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
      Provider<Logger> loggerProvider) {
    return new ProductsModule_ProvideProductsInteractorFactory(module, outputProvider, mainThreadProvider, clientRepositoryProvider, marketRepositoryProvider, configurationRepositoryProvider, marketOrderWorkerProvider, loggerProvider);
  }

  /**
   * Static path that takes ready-made dependencies, for callers that already hold them. The
   * module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ProductsInteractorInput provideProductsInteractor(ProductsModule instance,
      ProductsInteractorOutput output, MainThread mainThread,
      ClientRepository clientRepository, MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, MarketOrderWorkerProvider orderWorker,
      Logger logger) {
    // A null result from the module throws here instead of being returned to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsInteractor(output, mainThread, clientRepository, marketRepositoryProvider, configurationRepository, orderWorker, logger));
  }
}
