/*
 * Dagger factory for the favourite-shops interactor, typed as FavoriteShopInteractorInput. It
 * holds the module and nine providers: the presenter output, a MainThread executor, the address,
 * client, shop and configuration repositories, a FavoriteShopWorker, a Logger and a
 * discounted-price widget scenario. Each get() resolves all nine and passes them to the static
 * provideInteractor. That method calls the module's provideInteractor and throws if the result is
 * null. No instance is stored here, so reuse within one activity depends on whatever holds this
 * factory.
 */
package com.dorvano.getirartisan.feature.favoriteshop;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.domain.worker.FavoriteShopWorker;
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario;
import com.dorvano.getirartisan.repository.ShopRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty QualifierMetadata shows that none of the nine inputs carries a qualifier, so each is
 * matched by type alone.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class FavoriteShopsModule_ProvideInteractorFactory implements Factory<FavoriteShopInteractorInput> {
  /**
   * provideFavoriteShopInteractor is an instance method, so a module object has to be held here
   * and passed through.
   */
  public final FavoriteShopsModule module;

  /**
   * The interactor depends on FavoriteShopInteractorOutput, bound by provideFavoriteShopPresenter.
   * Both are ActivityScoped, so inside one activity component the interactor gets the same
   * presenter that other injection points see.
   */
  public final Provider<FavoriteShopInteractorOutput> favoriteShopInteractorOutputProvider;

  /**
   * The project's main-thread executor from the common domain package. It is passed second, after
   * the presenter output.
   */
  public final Provider<MainThread> mainThreadProvider;

  /**
   * The address, client, shop and configuration repositories follow in this order, which is also
   * their position in the module call, third to sixth.
   */
  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ShopRepository> shopRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Passed through untouched as the seventh argument. This factory never invokes the worker.
   */
  public final Provider<FavoriteShopWorker> favoriteShopWorkerProvider;

  /**
   * The eighth of the nine values passed to the module.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * The last argument to the module method and the last provider resolved in get().
   */
  public final Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider;

  /**
   * Only stores the references. Nothing is resolved until get(), so a provider that would fail is
   * not noticed when the factory is built.
   */
  public FavoriteShopsModule_ProvideInteractorFactory(FavoriteShopsModule module,
                                                                  Provider<FavoriteShopInteractorOutput> favoriteShopInteractorOutputProvider,
                                                                  Provider<MainThread> mainThreadProvider,
                                                                  Provider<AddressRepository> addressRepositoryProvider,
                                                                  Provider<ClientRepository> clientRepositoryProvider,
                                                                  Provider<ShopRepository> shopRepositoryProvider,
                                                                  Provider<ConfigurationRepository> configurationRepositoryProvider,
                                                                  Provider<FavoriteShopWorker> favoriteShopWorkerProvider,
                                                                  Provider<Logger> loggerProvider,
                                                                  Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider) {
    this.module = module;
    this.favoriteShopInteractorOutputProvider = favoriteShopInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.favoriteShopWorkerProvider = favoriteShopWorkerProvider;
    this.loggerProvider = loggerProvider;
    this.discountedPriceWidgetScenarioProvider = discountedPriceWidgetScenarioProvider;
  }

  @Override
  public FavoriteShopInteractorInput get() {
    // All nine dependencies are resolved on every get(), in parameter order, even if the module
    // method ignores some of them.
    return provideInteractor(module, favoriteShopInteractorOutputProvider.get(), mainThreadProvider.get(), addressRepositoryProvider.get(), clientRepositoryProvider.get(), shopRepositoryProvider.get(), configurationRepositoryProvider.get(), favoriteShopWorkerProvider.get(), loggerProvider.get(), discountedPriceWidgetScenarioProvider.get());
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static FavoriteShopsModule_ProvideInteractorFactory create(
      FavoriteShopsModule module,
      Provider<FavoriteShopInteractorOutput> favoriteShopInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ShopRepository> shopRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FavoriteShopWorker> favoriteShopWorkerProvider, Provider<Logger> loggerProvider,
      Provider<DiscountedPriceWidgetScenario> discountedPriceWidgetScenarioProvider) {
    return new FavoriteShopsModule_ProvideInteractorFactory(module, favoriteShopInteractorOutputProvider, mainThreadProvider, addressRepositoryProvider, clientRepositoryProvider, shopRepositoryProvider, configurationRepositoryProvider, favoriteShopWorkerProvider, loggerProvider, discountedPriceWidgetScenarioProvider);
  }

  /**
   * Static form that can be called without a factory instance. Its parameters follow the module
   * method's order, minus the leading module instance.
   */
  public static FavoriteShopInteractorInput provideInteractor(
      FavoriteShopsModule instance, FavoriteShopInteractorOutput favoriteShopInteractorOutput,
      MainThread mainThread, AddressRepository addressRepository,
      ClientRepository clientRepository, ShopRepository shopRepository,
      ConfigurationRepository configurationRepository, FavoriteShopWorker favoriteShopWorker,
      Logger logger, DiscountedPriceWidgetScenario discountedPriceWidgetScenario) {
    // A null from the module method becomes a NullPointerException here, so get() never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(favoriteShopInteractorOutput, mainThread, addressRepository, clientRepository, shopRepository, configurationRepository, favoriteShopWorker, logger, discountedPriceWidgetScenario));
  }
}
