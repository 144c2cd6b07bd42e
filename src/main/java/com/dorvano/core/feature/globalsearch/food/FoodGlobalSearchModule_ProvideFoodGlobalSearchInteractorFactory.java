/*
 * Builds the food global-search interactor by handing seven resolved dependencies to
 * FoodGlobalSearchModule. get() takes a fresh value from each stored provider and passes them,
 * with the stored module, to the static provideFoodGlobalSearchInteractor, which calls the module
 * and passes its result through Preconditions.checkNotNullFromProvides. create() only wraps the
 * constructor. The factory keeps no state besides the references it was built with, so it never
 * hands out a cached interactor itself.
 */
package com.dorvano.core.feature.globalsearch.food;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirfood.repository.RestaurantRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The FragmentScoped metadata describes the binding to the component. This class holds no
 * instance, so reuse within one fragment can only come from whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class FoodGlobalSearchModule_ProvideFoodGlobalSearchInteractorFactory implements Factory<FoodGlobalSearchInteractorInput> {
  public final FoodGlobalSearchModule module;

  /**
   * Each Provider field is read only in get(), once per call. A provider that is not scoped
   * therefore yields a new object for every interactor built.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * module is held as an instance, not a Provider, so every interactor comes from this same module
   * object.
   */
  public FoodGlobalSearchModule_ProvideFoodGlobalSearchInteractorFactory(FoodGlobalSearchModule module,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    // These assignments only store references. No provider is called here, so building the factory
    // creates none of the dependencies.
    this.module = module;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public FoodGlobalSearchInteractorInput get() {
    // Java evaluates these provider calls left to right, in parameter order. All seven are
    // resolved again before the module method runs.
    return provideFoodGlobalSearchInteractor(module, mainThreadProvider.get(), clientRepositoryProvider.get(), restaurantRepositoryProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), resourceHelperProvider.get());
  }

  /**
   * create takes the same arguments in the same order as the constructor. It returns a new factory
   * on every call and keeps no registry.
   */
  public static FoodGlobalSearchModule_ProvideFoodGlobalSearchInteractorFactory create(
      FoodGlobalSearchModule module, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<RestaurantRepository> restaurantRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new FoodGlobalSearchModule_ProvideFoodGlobalSearchInteractorFactory(module, mainThreadProvider, clientRepositoryProvider, restaurantRepositoryProvider, configurationRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency and need no providers. The
   * module comes first, followed by the same seven dependencies that get() resolves.
   */
  public static FoodGlobalSearchInteractorInput provideFoodGlobalSearchInteractor(
      FoodGlobalSearchModule instance, MainThread mainThread, ClientRepository clientRepository,
      RestaurantRepository restaurantRepository,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      KeyValueDataStore keyValueDataStore, ResourceHelper resourceHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // null interactor therefore never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodGlobalSearchInteractor(mainThread, clientRepository, restaurantRepository, configurationRepository, addressRepository, keyValueDataStore, resourceHelper));
  }
}
