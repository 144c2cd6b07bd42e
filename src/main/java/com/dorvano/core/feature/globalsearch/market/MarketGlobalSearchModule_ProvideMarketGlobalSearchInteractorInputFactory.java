/*
 * Dagger factory for the fragment-scoped MarketGlobalSearchInteractorInput, which
 * MarketGlobalSearchModule builds. Nine providers are held beside the module instance. get
 * resolves each provider in turn and passes the values, with the module, to the static provide
 * method, which delegates to the module and rejects a null result. The scope annotation is
 * metadata only, and get keeps no result between calls.
 */
package com.dorvano.core.feature.globalsearch.market;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.ab.scenario.StarDealFlowScenario;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class MarketGlobalSearchModule_ProvideMarketGlobalSearchInteractorInputFactory implements Factory<MarketGlobalSearchInteractorInput> {
  /**
   * The module itself is held rather than a provider, because
   * provideMarketGlobalSearchInteractorInput is an instance method on it.
   */
  public final MarketGlobalSearchModule module;

  /**
   * Providers are stored unresolved, and nothing is requested from any of them until get runs, so
   * building the factory creates no dependencies.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<MarketRepositoryAPI> marketRepositoryApiProvider;

  public final Provider<PromoBadgeScenario> promoBadgeScenarioProvider;

  public final Provider<StarDealFlowScenario> starDealFlowScenarioProvider;

  /**
   * The constructor only stores its arguments and performs no checks, so a null provider fails
   * only when get calls it.
   */
  public MarketGlobalSearchModule_ProvideMarketGlobalSearchInteractorInputFactory(
      MarketGlobalSearchModule module, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<MarketRepositoryAPI> marketRepositoryApiProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealFlowScenario> starDealFlowScenarioProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.marketRepositoryApiProvider = marketRepositoryApiProvider;
    this.promoBadgeScenarioProvider = promoBadgeScenarioProvider;
    this.starDealFlowScenarioProvider = starDealFlowScenarioProvider;
  }

  @Override
  public MarketGlobalSearchInteractorInput get() {
    // Each provider's get is called once per call, in parameter order, so providers that create
    // new objects yield fresh ones for every interactor input built here.
    return provideMarketGlobalSearchInteractorInput(module, mainThreadProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), resourceHelperProvider.get(), marketRepositoryApiProvider.get(), promoBadgeScenarioProvider.get(), starDealFlowScenarioProvider.get());
  }

  /**
   * Static entry point used by generated component code; it does the same as calling the
   * constructor.
   */
  public static MarketGlobalSearchModule_ProvideMarketGlobalSearchInteractorInputFactory create(
      MarketGlobalSearchModule module, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<MarketRepositoryAPI> marketRepositoryApiProvider,
      Provider<PromoBadgeScenario> promoBadgeScenarioProvider,
      Provider<StarDealFlowScenario> starDealFlowScenarioProvider) {
    return new MarketGlobalSearchModule_ProvideMarketGlobalSearchInteractorInputFactory(module, mainThreadProvider, clientRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, marketRepositoryApiProvider, promoBadgeScenarioProvider, starDealFlowScenarioProvider);
  }

  public static MarketGlobalSearchInteractorInput provideMarketGlobalSearchInteractorInput(
      MarketGlobalSearchModule instance, MainThread mainThread,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AddressRepository addressRepository, KeyValueDataStore keyValueDataStore,
      ResourceHelper resourceHelper, MarketRepositoryAPI marketRepositoryApi,
      PromoBadgeScenario promoBadgeScenario, StarDealFlowScenario starDealFlowScenario) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of get never
    // receive a null interactor input.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketGlobalSearchInteractorInput(mainThread, clientRepository, configurationRepository, addressRepository, keyValueDataStore, resourceHelper, marketRepositoryApi, promoBadgeScenario, starDealFlowScenario));
  }
}
