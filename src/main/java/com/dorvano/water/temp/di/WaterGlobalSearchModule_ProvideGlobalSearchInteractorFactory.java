package com.dorvano.water.temp.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper;
import com.dorvano.water.temp.domain.repositories.WaterBasketRepository;
import com.dorvano.water.temp.domain.usecases.WaterSearchUseCase;
import com.dorvano.water.temp.features.globalsearch.WaterGlobalSearchInteractorInput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Fragment scoped, a shorter lifetime than the activity-scoped checkout bindings. This class still
 * caches nothing: each get() builds again through the module.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class WaterGlobalSearchModule_ProvideGlobalSearchInteractorFactory implements Factory<WaterGlobalSearchInteractorInput> {
  /**
   * The module method is an instance method, so the module object must be kept.
   */
  public final WaterGlobalSearchModule module;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<WaterProductEventHelper> productEventHelperProvider;

  public final Provider<WaterBasketRepository> basketRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<WaterSearchUseCase> searchUseCaseProvider;

  /**
   * Only stores the providers; nothing is created until get() runs.
   */
  public WaterGlobalSearchModule_ProvideGlobalSearchInteractorFactory(
      WaterGlobalSearchModule module, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterProductEventHelper> productEventHelperProvider,
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WaterSearchUseCase> searchUseCaseProvider) {
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.productEventHelperProvider = productEventHelperProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public WaterGlobalSearchInteractorInput get() {
    // The configuration repository comes before the address repository here, the reverse of the
    // checkout interactor's order. This list must match this module's method, not the other
    // factory's.
    return provideGlobalSearchInteractor(module, mainThreadProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), resourceHelperProvider.get(), productEventHelperProvider.get(), basketRepositoryProvider.get(), dispatcherProvider.get(), searchUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, with the same argument order.
   */
  public static WaterGlobalSearchModule_ProvideGlobalSearchInteractorFactory create(
      WaterGlobalSearchModule module, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterProductEventHelper> productEventHelperProvider,
      Provider<WaterBasketRepository> basketRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WaterSearchUseCase> searchUseCaseProvider) {
    return new WaterGlobalSearchModule_ProvideGlobalSearchInteractorFactory(module, mainThreadProvider, clientRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, productEventHelperProvider, basketRepositoryProvider, dispatcherProvider, searchUseCaseProvider);
  }

  /**
   * Builds the interactor from resolved objects, for callers that already hold every instance.
   */
  public static WaterGlobalSearchInteractorInput provideGlobalSearchInteractor(
      WaterGlobalSearchModule instance, MainThread mainThread, ClientRepository clientRepository,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      KeyValueDataStore keyValueDataStore, ResourceHelper resourceHelper,
      WaterProductEventHelper productEventHelper, WaterBasketRepository basketRepository,
      CoroutineDispatcher dispatcher, WaterSearchUseCase searchUseCase) {
    // The module method is named provideGlobalSearchInteractor, without the Water prefix this
    // static method has. Renaming one does not rename the other.
    return Preconditions.checkNotNullFromProvides(instance.provideGlobalSearchInteractor(mainThread, clientRepository, configurationRepository, addressRepository, keyValueDataStore, resourceHelper, productEventHelper, basketRepository, dispatcher, searchUseCase));
  }
}
