/*
 * Supplies the BasketProgressBarRepository binding by passing a memory data store, a market API
 * data store manager, the basket repository and the progress bar A/B test scenario to
 * MarketMainModule.createBasketProgressBarRepository. The component builds the factory through
 * create() or the constructor, which only store the providers. get() then resolves them and calls
 * the static method, whose result is null-checked before it is returned. The same repository type
 * is one of the dependencies that MarketMainModule_CreateInteractorFactory resolves for the main
 * interactor.
 */
package com.dorvano.market.feature.main;

import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.market.feature.basketprogressbar.abtest.BasketProgressBarABTestScenario;
import com.dorvano.market.manager.MarketApiDataStoreManager;
import com.dorvano.market.repository.BasketProgressBarRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScoped here is only metadata for the component, and get() keeps no repository, so two
 * calls on an unwrapped factory produce two repositories.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketMainModule_CreateBasketProgressBarRepositoryFactory implements Factory<BasketProgressBarRepository> {
   /**
    * The module instance is kept because createBasketProgressBarRepository is an instance method
    * on MarketMainModule.
    */
   public final MarketMainModule module;

   /**
    * Resolved again on every get(), and whether the same store comes back depends on that
    * provider's own binding.
    */
   public final Provider<MemoryDataStore> memoryDataStoreProvider;

   public final Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider;

   public final Provider<BasketRepository> basketRepositoryProvider;

   /**
    * The A/B scenario is fetched when get() runs, not when the factory is created, so the
    * repository receives whatever scenario object the provider returns at that moment.
    */
   public final Provider<BasketProgressBarABTestScenario> basketProgressBarABTestScenarioProvider;

   public MarketMainModule_CreateBasketProgressBarRepositoryFactory(MarketMainModule module,
                                                                     Provider<MemoryDataStore> memoryDataStoreProvider,
                                                                     Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider,
                                                                     Provider<BasketRepository> basketRepositoryProvider,
                                                                     Provider<BasketProgressBarABTestScenario> basketProgressBarABTestScenarioProvider) {
      this.module = module;
      this.memoryDataStoreProvider = memoryDataStoreProvider;
      this.marketApiDataStoreManagerProvider = marketApiDataStoreManagerProvider;
      this.basketRepositoryProvider = basketRepositoryProvider;
      this.basketProgressBarABTestScenarioProvider = basketProgressBarABTestScenarioProvider;
   }

   /**
    * Equivalent to the constructor: it resolves nothing, so providers that cannot yet produce a
    * value can be passed in, as long as get() is not called before they can.
    */
   public static MarketMainModule_CreateBasketProgressBarRepositoryFactory create(
      MarketMainModule module,
      Provider<MemoryDataStore> memoryDataStoreProvider,
      Provider<MarketApiDataStoreManager> marketApiDataStoreManagerProvider,
      Provider<BasketRepository> basketRepositoryProvider,
       Provider<BasketProgressBarABTestScenario> basketProgressBarABTestScenarioProvider) {
      return new MarketMainModule_CreateBasketProgressBarRepositoryFactory(module, memoryDataStoreProvider, marketApiDataStoreManagerProvider, basketRepositoryProvider, basketProgressBarABTestScenarioProvider);
   }

   /**
    * Static so the component can call it with already-resolved dependencies. The module is passed
    * explicitly for the instance call.
    */
   public static BasketProgressBarRepository createBasketProgressBarRepository(
      MarketMainModule instance,
      MemoryDataStore memoryDataStore,
      MarketApiDataStoreManager marketApiDataStoreManager,
      BasketRepository basketRepository,
       BasketProgressBarABTestScenario basketProgressBarABTestScenario) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
      // so a null repository is never handed out. The arguments keep the parameter order shown
      // above.
      return Preconditions.checkNotNullFromProvides(instance.createBasketProgressBarRepository(memoryDataStore,marketApiDataStoreManager, basketRepository , basketProgressBarABTestScenario));
   }

   @Override
   public BasketProgressBarRepository get() {
      // All four providers are resolved, in parameter order, before the module method runs. If one
      // throws, no repository is built.
      return createBasketProgressBarRepository(module, memoryDataStoreProvider.get(), marketApiDataStoreManagerProvider.get(), basketRepositoryProvider.get(),
              basketProgressBarABTestScenarioProvider.get());
   }
}
