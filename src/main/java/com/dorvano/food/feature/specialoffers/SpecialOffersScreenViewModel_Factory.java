/*
 * Builds a SpecialOffersScreenViewModel in two stages. First the constructor receives three use
 * cases, then seven members shared with the food base view model are set through the static
 * setters of FoodBaseViewModel_MembersInjector. get runs both stages on every call, so the
 * instance it returns is fully populated. An instance obtained from newInstance alone has only the
 * constructor arguments and still needs those seven members set.
 */
package com.dorvano.food.feature.specialoffers;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.domain.usecases.common.ClearTimerCacheUseCase;
import com.dorvano.food.domain.usecases.common.GetSpecialOffersUseCase;
import com.dorvano.food.domain.usecases.common.TimerUseCase;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SpecialOffersScreenViewModel_Factory implements Factory<SpecialOffersScreenViewModel> {
  /**
   * The first three providers feed the constructor. The remaining seven feed member injection
   * after construction.
   */
  public final Provider<TimerUseCase> timerUseCaseProvider;

  public final Provider<ClearTimerCacheUseCase> clearTimerCacheUseCaseProvider;

  public final Provider<GetSpecialOffersUseCase> getSpecialOffersUseCaseProvider;

  /**
   * The member-injection providers match SpecialOffersScreenViewModel_MembersInjector in type and
   * order, so both paths set the same members.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get runs.
   */
  public SpecialOffersScreenViewModel_Factory(Provider<TimerUseCase> timerUseCaseProvider,
      Provider<ClearTimerCacheUseCase> clearTimerCacheUseCaseProvider,
      Provider<GetSpecialOffersUseCase> getSpecialOffersUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.timerUseCaseProvider = timerUseCaseProvider;
    this.clearTimerCacheUseCaseProvider = clearTimerCacheUseCaseProvider;
    this.getSpecialOffersUseCaseProvider = getSpecialOffersUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SpecialOffersScreenViewModel get() {
    // The three use cases are resolved and the constructor finishes before any member provider is
    // queried. Any code that runs inside the constructor therefore executes before the seven
    // members below have been injected.
    SpecialOffersScreenViewModel instance = newInstance(timerUseCaseProvider.get(), clearTimerCacheUseCaseProvider.get(), getSpecialOffersUseCaseProvider.get());
    // Each line resolves one provider and sets one member. If a provider throws partway through,
    // get fails and the half-populated instance, holding only the earlier members, is never
    // returned.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // The instance is returned only after all seven setters have run.
    return instance;
  }

  /**
   * Same effect as the constructor, with the parameters in the same order.
   */
  public static SpecialOffersScreenViewModel_Factory create(
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<ClearTimerCacheUseCase> clearTimerCacheUseCaseProvider,
      Provider<GetSpecialOffersUseCase> getSpecialOffersUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new SpecialOffersScreenViewModel_Factory(timerUseCaseProvider, clearTimerCacheUseCaseProvider, getSpecialOffersUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Runs only the constructor. None of the seven base members are set on the result.
   */
  public static SpecialOffersScreenViewModel newInstance(TimerUseCase timerUseCase,
      ClearTimerCacheUseCase clearTimerCacheUseCase,
      GetSpecialOffersUseCase getSpecialOffersUseCase) {
    return new SpecialOffersScreenViewModel(timerUseCase, clearTimerCacheUseCase, getSpecialOffersUseCase);
  }
}
