/*
 * Dagger factory for the basket pop-up interactor. get pulls one value from each of twelve
 * providers and hands them to the static provideInteractor, which calls
 * LocalBasketDataModule.INSTANCE and rejects a null result. The only state is the twelve
 * providers, fixed at construction and never replaced, since every field is final. The module is
 * reached through its INSTANCE singleton rather than a stored module object, so no module instance
 * has to be passed in.
 */
package com.dorvano.local.basket.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.analytics.OrderAnalytics;
import com.dorvano.getirartisan.domain.usecase.ArtisanMinBasketLevelUseCase;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.local.basket.domain.repository.BasketRepository;
import com.dorvano.local.basket.ui.ArtisanBasketPopUpInteractorInput;
import com.dorvano.local.basket.ui.ArtisanBasketPopUpInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds ArtisanBasketPopUpInteractorInput from twelve dependencies. The activity scope is only
 * recorded as metadata. This class itself makes a new interactor on every get(), so any reuse
 * within an activity comes from the component that wraps it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class LocalBasketDataModule_ProvideInteractorFactory implements Factory<ArtisanBasketPopUpInteractorInput> {
  /**
   * Providers are stored rather than instances, so no dependency is created until get() runs.
   */
  public final Provider<ArtisanBasketPopUpInteractorOutput> outputProvider;

  /**
   * Resolved second in get, right after outputProvider, so a throw here means the output has
   * already been requested.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  /**
   * Reaches provideInteractor as the fifth argument, between the ArtisanOrderRepository and the
   * ConfigurationRepository.
   */
  public final Provider<BasketRepository> basketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Resolved last in get, so it is requested only after the other eleven providers have returned
   * without throwing.
   */
  public final Provider<ArtisanMinBasketLevelUseCase> minBasketLevelUseCaseProvider;

  /**
   * Arguments are matched by position everywhere in this class. A new dependency has to go in at
   * the same place in the fields, this constructor, create, get and provideInteractor, or its
   * value lands in the wrong slot.
   */
  public LocalBasketDataModule_ProvideInteractorFactory(
      Provider<ArtisanBasketPopUpInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<ArtisanMinBasketLevelUseCase> minBasketLevelUseCaseProvider) {
    // No provider is checked for null here. A null one fails only when get reaches it, and by then
    // the providers before it have already been resolved.
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.loggerProvider = loggerProvider;
    this.minBasketLevelUseCaseProvider = minBasketLevelUseCaseProvider;
  }

  /**
   * An exception from any provider propagates out of get unchanged, and no interactor is built.
   * The providers earlier in the argument list have already been asked for their values, which
   * matters if those calls have side effects.
   */
  @Override
  public ArtisanBasketPopUpInteractorInput get() {
    // Every provider is called on each get(), in constructor order. A provider that creates new
    // instances yields fresh dependencies for each interactor.
    return provideInteractor(outputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), basketRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), artisanOrderWorkerProvider.get(), keyValueDataStoreProvider.get(), orderAnalyticsProvider.get(), loggerProvider.get(), minBasketLevelUseCaseProvider.get());
  }

  /**
   * This only wraps the providers. Nothing is resolved or checked here.
   */
  public static LocalBasketDataModule_ProvideInteractorFactory create(
      Provider<ArtisanBasketPopUpInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider, Provider<ClientRepository> clientRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<Logger> loggerProvider,
      Provider<ArtisanMinBasketLevelUseCase> minBasketLevelUseCaseProvider) {
    // Returns a fresh factory on each call. Two factories built from the same providers share
    // those providers and whatever the providers cache.
    return new LocalBasketDataModule_ProvideInteractorFactory(outputProvider, mainThreadProvider, clientRepositoryProvider, artisanOrderRepositoryProvider, basketRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, artisanOrderWorkerProvider, keyValueDataStoreProvider, orderAnalyticsProvider, loggerProvider, minBasketLevelUseCaseProvider);
  }

  /**
   * This static entry lets callers build the interactor without a factory instance. It passes the
   * arguments unchanged to LocalBasketDataModule.INSTANCE. The parameter named repository is the
   * ArtisanOrderRepository.
   */
  public static ArtisanBasketPopUpInteractorInput provideInteractor(
      ArtisanBasketPopUpInteractorOutput output, MainThread mainThread,
      ClientRepository clientRepository, ArtisanOrderRepository repository,
      BasketRepository basketRepository, ConfigurationRepository configurationRepository,
      AddressRepository addressRepository, ArtisanOrderWorker artisanOrderWorker,
      KeyValueDataStore keyValueDataStore, OrderAnalytics orderAnalytics, Logger logger,
      ArtisanMinBasketLevelUseCase minBasketLevelUseCase) {
    // checkNotNullFromProvides passes a non-null result through and throws NullPointerException
    // when the module method returns null, so get never returns null and callers need no null
    // check.
    return Preconditions.checkNotNullFromProvides(LocalBasketDataModule.INSTANCE.provideInteractor(output, mainThread, clientRepository, repository, basketRepository, configurationRepository, addressRepository, artisanOrderWorker, keyValueDataStore, orderAnalytics, logger, minBasketLevelUseCase));
  }
}
