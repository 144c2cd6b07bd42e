/*
 * Creates NeYesemViewModel in two stages. First the constructor receives the dashboard, filter and
 * surprise use cases; then seven FoodBaseViewModel fields are set through
 * FoodBaseViewModel_MembersInjector. get performs both stages on every call, so each call yields a
 * new, fully injected view model, and no scope is recorded. newInstance alone covers only the
 * first stage.
 */
package com.dorvano.neyesem.ui;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.food.feature.common.FoodBaseViewModel_MembersInjector;
import com.dorvano.neyesem.ui.domain.usecases.NeYesemDashboardUseCase;
import com.dorvano.neyesem.ui.domain.usecases.NeYesemFilterUseCase;
import com.dorvano.neyesem.ui.domain.usecases.NeYesemSurpriseUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NeYesemViewModel_Factory implements Factory<NeYesemViewModel> {
  /**
   * The first three providers feed the constructor; the other seven feed FoodBaseViewModel fields
   * after construction.
   */
  public final Provider<NeYesemDashboardUseCase> dashboardUseCaseProvider;

  public final Provider<NeYesemFilterUseCase> filterUseCaseProvider;

  public final Provider<NeYesemSurpriseUseCase> surpriseUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  /**
   * Injected last, so the logger is the final field set on a new view model.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * Stores the ten providers as given; none is queried until get is called.
   */
  public NeYesemViewModel_Factory(Provider<NeYesemDashboardUseCase> dashboardUseCaseProvider,
      Provider<NeYesemFilterUseCase> filterUseCaseProvider,
      Provider<NeYesemSurpriseUseCase> surpriseUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    this.dashboardUseCaseProvider = dashboardUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
    this.surpriseUseCaseProvider = surpriseUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NeYesemViewModel get() {
    // Use cases are resolved first, in constructor order, and the view model exists before any
    // field provider is asked; if a later provider throws, the partly built instance is discarded.
    NeYesemViewModel instance = newInstance(dashboardUseCaseProvider.get(), filterUseCaseProvider.get(), surpriseUseCaseProvider.get());
    // Field injection follows construction, so these seven fields are still unset while the
    // NeYesemViewModel constructor runs, and reading them there would see their default values.
    FoodBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    FoodBaseViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    FoodBaseViewModel_MembersInjector.injectLocationHelper(instance, locationHelperProvider.get());
    FoodBaseViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    // Returned only after all seven setters have run; the factory keeps no reference to it.
    return instance;
  }

  /**
   * Static creator that passes the ten providers unchanged to the constructor, in the same order.
   */
  public static NeYesemViewModel_Factory create(
      Provider<NeYesemDashboardUseCase> dashboardUseCaseProvider,
      Provider<NeYesemFilterUseCase> filterUseCaseProvider,
      Provider<NeYesemSurpriseUseCase> surpriseUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LocationHelper> locationHelperProvider, Provider<Logger> loggerProvider) {
    return new NeYesemViewModel_Factory(dashboardUseCaseProvider, filterUseCaseProvider, surpriseUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, resourceHelperProvider, addressRepositoryProvider, locationHelperProvider, loggerProvider);
  }

  /**
   * Builds the view model with the use cases only; a caller using this directly must perform the
   * seven FoodBaseViewModel field injections itself, as get does.
   */
  public static NeYesemViewModel newInstance(NeYesemDashboardUseCase nyduc,
      NeYesemFilterUseCase nyfuc, NeYesemSurpriseUseCase nysuc) {
    return new NeYesemViewModel(nyduc, nyfuc, nysuc);
  }
}
