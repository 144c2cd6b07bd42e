/*
 * Builds FoodCriteriaViewModel instances for the dependency graph. get() runs the constructor with
 * the use case, then fills seven fields the view model inherits, passing each to
 * FoodBaseViewModel_MembersInjector. Each value comes from its own provider, with one provider
 * call per field on each get(). create and newInstance are static entry points: create wraps the
 * eight providers in a factory, and newInstance runs only the constructor, leaving the inherited
 * fields unset.
 */
package com.dorvano.food.feature.criteria;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.foodCriteria.FoodCriteriaUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FoodCriteriaViewModel_Factory implements Factory<FoodCriteriaViewModel> {
  // Supplies the only constructor argument; the other seven providers feed inherited fields after
  // construction.
  public final Provider<FoodCriteriaUseCase> useCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  // Stores the providers without calling them, so nothing is resolved until get() runs.
  public FoodCriteriaViewModel_Factory(Provider<FoodCriteriaUseCase> useCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FoodCriteriaViewModel get() {
    // The constructor runs before any field below is set, so FoodCriteriaViewModel's constructor
    // and initializers cannot rely on the inherited fields.
    FoodCriteriaViewModel instance = newInstance(useCaseProvider.get());
    // Same seven fields in the same order as FoodCriteriaViewModel_MembersInjector.injectMembers;
    // a change to the base class fields must be made in both places.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Every inherited field has been set by this point, so the returned instance is fully
    // populated.
    return instance;
  }

  // Takes the eight providers in the same order as the constructor and only wraps them; no
  // provider is called here.
  public static FoodCriteriaViewModel_Factory create(
      Provider<FoodCriteriaUseCase> useCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new FoodCriteriaViewModel_Factory(useCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  // Runs the constructor alone; callers that use this directly must fill the inherited fields
  // themselves, for example through FoodCriteriaViewModel_MembersInjector.
  public static FoodCriteriaViewModel newInstance(FoodCriteriaUseCase useCase) {
    return new FoodCriteriaViewModel(useCase);
  }
}
