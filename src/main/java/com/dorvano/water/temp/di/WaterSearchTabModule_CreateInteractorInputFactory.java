package com.dorvano.water.temp.di;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase;
import com.dorvano.water.temp.domain.usecases.WaterSearchDashboardUseCase;
import com.dorvano.water.temp.domain.usecases.WaterSearchUseCase;
import com.dorvano.water.temp.features.main.WaterMainInteractorInput;
import com.dorvano.water.temp.features.search.WaterSearchTabInteractorInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope and qualifier exist only as metadata. This class caches nothing, so one interactor per
 * fragment depends on whoever holds the factory. One parameter is bound under GetirMainDispatcher,
 * so the matching qualified provider must be passed, because the Provider type alone cannot tell
 * dispatchers apart.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterSearchTabModule_CreateInteractorInputFactory implements Factory<WaterSearchTabInteractorInput> {
  /**
   * The module method is called on this instance. A null module slips through the constructor and
   * throws a NullPointerException at the first get().
   */
  public final WaterSearchTabModule module;

  public final Provider<Fragment> fragmentProvider;

  public final Provider<WaterMainInteractorInput> mainInteractorInputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<WaterAddProductUseCase> addProductUseCaseProvider;

  public final Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider;

  public final Provider<WaterSearchUseCase> searchUseCaseProvider;

  public final Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider;

  public final Provider<WaterSearchDashboardUseCase> searchDashboardUseCaseProvider;

  /**
   * All fourteen providers are only stored; none is asked until get().
   */
  public WaterSearchTabModule_CreateInteractorInputFactory(WaterSearchTabModule module,
      Provider<Fragment> fragmentProvider,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<WaterAddProductUseCase> addProductUseCaseProvider,
      Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider,
      Provider<WaterSearchUseCase> searchUseCaseProvider,
      Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider,
      Provider<WaterSearchDashboardUseCase> searchDashboardUseCaseProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mainInteractorInputProvider = mainInteractorInputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.addProductUseCaseProvider = addProductUseCaseProvider;
    this.removeProductUseCaseProvider = removeProductUseCaseProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
    this.basketUpdateEventUseCaseProvider = basketUpdateEventUseCaseProvider;
    this.searchDashboardUseCaseProvider = searchDashboardUseCaseProvider;
  }

  /**
   * Each call resolves all fourteen providers left to right and runs the module method again, so
   * it may return a new interactor each time. A provider that throws stops the rest, and the
   * module method is then not called.
   */
  @Override
  public WaterSearchTabInteractorInput get() {
    // The interactor receives the Fragment and the five use cases directly. Whether those use
    // cases are shared with other screens depends on their own bindings, not on this factory.
    return createInteractorInput(module, fragmentProvider.get(), mainInteractorInputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), resourceHelperProvider.get(), coroutineDispatcherProvider.get(), addProductUseCaseProvider.get(), removeProductUseCaseProvider.get(), searchUseCaseProvider.get(), basketUpdateEventUseCaseProvider.get(), searchDashboardUseCaseProvider.get());
  }

  /**
   * This is the same as the constructor. The fourteen providers must follow the module method's
   * parameter order.
   */
  public static WaterSearchTabModule_CreateInteractorInputFactory create(
      WaterSearchTabModule module, Provider<Fragment> fragmentProvider,
      Provider<WaterMainInteractorInput> mainInteractorInputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<WaterAddProductUseCase> addProductUseCaseProvider,
      Provider<WaterRemoveProductUseCase> removeProductUseCaseProvider,
      Provider<WaterSearchUseCase> searchUseCaseProvider,
      Provider<WaterBasketUpdateEventUseCase> basketUpdateEventUseCaseProvider,
      Provider<WaterSearchDashboardUseCase> searchDashboardUseCaseProvider) {
    return new WaterSearchTabModule_CreateInteractorInputFactory(module, fragmentProvider, mainInteractorInputProvider, mainThreadProvider, clientRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, coroutineDispatcherProvider, addProductUseCaseProvider, removeProductUseCaseProvider, searchUseCaseProvider, basketUpdateEventUseCaseProvider, searchDashboardUseCaseProvider);
  }

  /**
   * This calls the module directly with ready instances. The result passes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static WaterSearchTabInteractorInput createInteractorInput(
      WaterSearchTabModule instance, Fragment fragment,
      WaterMainInteractorInput mainInteractorInput, MainThread mainThread,
      ClientRepository clientRepository, ConfigurationRepository configurationRepository,
      AddressRepository addressRepository, KeyValueDataStore keyValueDataStore,
      ResourceHelper resourceHelper, CoroutineDispatcher coroutineDispatcher,
      WaterAddProductUseCase addProductUseCase, WaterRemoveProductUseCase removeProductUseCase,
      WaterSearchUseCase searchUseCase, WaterBasketUpdateEventUseCase basketUpdateEventUseCase,
      WaterSearchDashboardUseCase searchDashboardUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.createInteractorInput(fragment, mainInteractorInput, mainThread, clientRepository, configurationRepository, addressRepository, keyValueDataStore, resourceHelper, coroutineDispatcher, addProductUseCase, removeProductUseCase, searchUseCase, basketUpdateEventUseCase, searchDashboardUseCase));
  }
}
