/*
 * Builds TicketWebViewModel instances in two steps. The constructor takes only the ticket-card use
 * case. Seven inherited fields are then set through FoodBaseViewModel_MembersInjector. Every get
 * call asks each provider again, so whether two view models share a repository or logger depends
 * on how those providers are scoped. create wraps a set of providers in a new factory, and
 * newInstance only runs the constructor.
 */
package com.dorvano.food.feature.ticket;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.ticket.AddTicketCardUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketWebViewModel_Factory implements Factory<TicketWebViewModel> {
  /**
   * One provider per dependency; they are held until get is called, so nothing is resolved when
   * the factory is built.
   */
  public final Provider<AddTicketCardUseCase> addTicketCardUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Parameters are positional and share several types with each other, so callers must pass them
   * in exactly this order.
   */
  public TicketWebViewModel_Factory(Provider<AddTicketCardUseCase> addTicketCardUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.addTicketCardUseCaseProvider = addTicketCardUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TicketWebViewModel get() {
    // The constructor runs before any field is set, so the base fields below are still unset by
    // this factory while TicketWebViewModel's constructor executes.
    TicketWebViewModel instance = newInstance(addTicketCardUseCaseProvider.get());
    // The seven inherited fields are set one by one; if a provider throws, the instance is left
    // partly injected and is not returned.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    return instance;
  }

  /**
   * Static entry point that builds the factory from the same eight providers, in the constructor's
   * order.
   */
  public static TicketWebViewModel_Factory create(
      Provider<AddTicketCardUseCase> addTicketCardUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new TicketWebViewModel_Factory(addTicketCardUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * This only calls the constructor; a caller using it directly gets a view model whose base
   * fields are not injected.
   */
  public static TicketWebViewModel newInstance(AddTicketCardUseCase addTicketCardUseCase) {
    return new TicketWebViewModel(addTicketCardUseCase);
  }
}
