/*
 * Dagger factory that builds the shop-detail interactor. The module and seventeen providers are
 * captured at construction, and nothing is resolved then. Each get() asks every provider for a
 * value and passes them to the static provideInteractor, which calls the module's method and
 * rejects a null result. create() is the static way to build the factory, and provideInteractor
 * can also be called directly with ready values. The factory keeps no built interactor, so any
 * reuse across injections depends on how the component holding it scopes the binding.
 */
package com.dorvano.getirartisan.feature.shopdetail.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.analytics.OrderAnalytics;
import com.dorvano.getirartisan.domain.usecase.ArtisanMinBasketLevelUseCase;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker;
import com.dorvano.getirartisan.feature.shopdetail.common.worker.ShopDetailWorker;
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.ArtisanProductDetailUseCase;
import com.dorvano.getirartisan.feature.shopdetail.domain.usecase.ShowShopSwitchConfirmationUseCase;
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailInteractorInput;
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailInteractorOutput;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;
import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity-scoped with no qualifier. Its first dependency is the ShopDetailInteractorOutput built
 * by the presenter factory, so the interactor is always paired with a presenter of the same
 * activity scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ShopDetailModule_ProvideInteractorFactory implements Factory<ShopDetailInteractorInput> {
  /**
   * Receiver for the module's provideInteractor call. The same module object serves every get(),
   * so any state it holds is shared by all interactors this factory builds.
   */
  public final ShopDetailModule module;

  /**
   * Kept as a Provider so the output is not created until get() runs.
   */
  public final Provider<ShopDetailInteractorOutput> outputProvider;

  /**
   * This provider and the fifteen below it match the module method's parameters after output, one
   * to one and in the same order. Each one is asked for a value once per get() call.
   */
  public final Provider<MainThread> mainThreadProvider;

  /**
   * The repository providers from here through addressRepositoryProvider are passed straight
   * through. The factory never reads, combines or checks the repositories itself.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  /**
   * The same pass-through rule applies here. Only the built interactor receives the store, and the
   * factory never touches its contents.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * The three worker providers, and the three use-case providers after them, are handed on in this
   * fixed order. If none of them is already held by a scope, their position in get() decides which
   * one is created first.
   */
  public final Provider<FavoriteShopWorker> favoriteShopWorkerProvider;

  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  public final Provider<ShopDetailWorker> shopDetailWorkerProvider;

  public final Provider<ShowShopSwitchConfirmationUseCase> showShopSwitchConfirmationUseCaseProvider;

  public final Provider<ArtisanProductDetailUseCase> artisanProductDetailUseCaseProvider;

  public final Provider<ArtisanMinBasketLevelUseCase> artisanMinBasketLevelUseCaseProvider;

  /**
   * Resolved near the end of get(), after every worker and use case has been obtained.
   */
  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Passed to the interactor unchanged, like every other dependency here.
   */
  public final Provider<OrderAnalytics> orderAnalyticsProvider;

  /**
   * Last argument in every signature of this class. Adding a dependency after it must keep the
   * constructor, create(), get() and provideInteractor in the same order.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * The module plus seventeen providers are stored unchanged. Adding or removing a dependency
   * means editing this constructor, create(), get() and proxyProvideShopDetailInteractor together,
   * keeping the same order in each.
   */
  public ShopDetailModule_ProvideInteractorFactory(ShopDetailModule module,
      Provider<ShopDetailInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<FavoriteShopWorker> favoriteShopWorkerProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<ShopDetailWorker> shopDetailWorkerProvider,
      Provider<ShowShopSwitchConfirmationUseCase> showShopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanProductDetailUseCase> artisanProductDetailUseCaseProvider,
      Provider<ArtisanMinBasketLevelUseCase> artisanMinBasketLevelUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<Logger> loggerProvider) {
    // The assignments do no null checks. A null provider passed in here is only noticed when get()
    // calls it, not when the factory is built.
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.favoriteShopWorkerProvider = favoriteShopWorkerProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.shopDetailWorkerProvider = shopDetailWorkerProvider;
    this.showShopSwitchConfirmationUseCaseProvider = showShopSwitchConfirmationUseCaseProvider;
    this.artisanProductDetailUseCaseProvider = artisanProductDetailUseCaseProvider;
    this.artisanMinBasketLevelUseCaseProvider = artisanMinBasketLevelUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.orderAnalyticsProvider = orderAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * The component calls this whenever a ShopDetailInteractorInput is needed. If the component
   * caches the binding for the activity scope, this runs once per activity; otherwise it runs on
   * every injection.
   */
  @Override
  public ShopDetailInteractorInput get() {
    // Providers are called left to right, output first and logger last. If one throws, the later
    // ones are never called and no interactor is returned.
    return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), shopRepositoryProvider.get(), artisanOrderRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), favoriteShopWorkerProvider.get(), artisanOrderWorkerProvider.get(), shopDetailWorkerProvider.get(), showShopSwitchConfirmationUseCaseProvider.get(), artisanProductDetailUseCaseProvider.get(), artisanMinBasketLevelUseCaseProvider.get(), resourceHelperProvider.get(), orderAnalyticsProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers. Nothing is resolved until get() is
   * called on the returned factory.
   */
  public static ShopDetailModule_ProvideInteractorFactory create(ShopDetailModule module,
      Provider<ShopDetailInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<FavoriteShopWorker> favoriteShopWorkerProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<ShopDetailWorker> shopDetailWorkerProvider,
      Provider<ShowShopSwitchConfirmationUseCase> showShopSwitchConfirmationUseCaseProvider,
      Provider<ArtisanProductDetailUseCase> artisanProductDetailUseCaseProvider,
      Provider<ArtisanMinBasketLevelUseCase> artisanMinBasketLevelUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<OrderAnalytics> orderAnalyticsProvider, Provider<Logger> loggerProvider) {
    // Every Provider parameter has a different type argument. Swapping two of them in this call,
    // for example shopRepositoryProvider and clientRepositoryProvider, therefore fails to compile
    // instead of silently miswiring the interactor.
    return new ShopDetailModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, clientRepositoryProvider, shopRepositoryProvider, artisanOrderRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, favoriteShopWorkerProvider, artisanOrderWorkerProvider, shopDetailWorkerProvider, showShopSwitchConfirmationUseCaseProvider, artisanProductDetailUseCaseProvider, artisanMinBasketLevelUseCaseProvider, resourceHelperProvider, orderAnalyticsProvider, loggerProvider);
  }

  /**
   * Static so a caller already holding concrete dependencies can build the interactor without
   * providers. It still needs the module instance because provideInteractor belongs to it.
   */
  public static ShopDetailInteractorInput provideInteractor(ShopDetailModule instance,
      ShopDetailInteractorOutput output, MainThread mainThread, ClientRepository clientRepository,
      ShopRepository shopRepository, ArtisanOrderRepository artisanOrderRepository,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      KeyValueDataStore keyValueDataStore, FavoriteShopWorker favoriteShopWorker,
      ArtisanOrderWorker artisanOrderWorker, ShopDetailWorker shopDetailWorker,
      ShowShopSwitchConfirmationUseCase showShopSwitchConfirmationUseCase,
      ArtisanProductDetailUseCase artisanProductDetailUseCase,
      ArtisanMinBasketLevelUseCase artisanMinBasketLevelUseCase, ResourceHelper resourceHelper,
      OrderAnalytics orderAnalytics, Logger logger) {
    // The concrete interactor class is chosen inside provideInteractor. Callers only ever see the
    // ShopDetailInteractorInput interface.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, mainThread, clientRepository, shopRepository, artisanOrderRepository, configurationRepository, addressRepository, keyValueDataStore, favoriteShopWorker, artisanOrderWorker, shopDetailWorker, showShopSwitchConfirmationUseCase, artisanProductDetailUseCase, artisanMinBasketLevelUseCase, resourceHelper, orderAnalytics, logger));
  }
}
