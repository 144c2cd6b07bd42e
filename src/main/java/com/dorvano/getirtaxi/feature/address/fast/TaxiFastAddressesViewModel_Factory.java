/*
 * Builds TaxiFastAddressesViewModel for Dagger in two stages. First get() passes a
 * GetPopularAddressesUseCase and a ResourceHelper to the constructor, then it sets six
 * TaxiBaseViewModel fields through TaxiBaseViewModel_MembersInjector. All eight dependencies come
 * from Providers stored at construction and are fetched anew on each get(). newInstance() performs
 * only the constructor stage.
 */
package com.dorvano.getirtaxi.feature.address.fast;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.address.GetPopularAddressesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiFastAddressesViewModel_Factory implements Factory<TaxiFastAddressesViewModel> {
  /**
   * The first two providers feed the constructor, and the other six feed field injection after
   * construction.
   */
  public final Provider<GetPopularAddressesUseCase> getPopularAddressesUseCaseProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Parameters are the two constructor dependencies followed by the six base-class ones, the order
   * that create() and get() also use.
   */
  public TaxiFastAddressesViewModel_Factory(
      Provider<GetPopularAddressesUseCase> getPopularAddressesUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.getPopularAddressesUseCaseProvider = getPopularAddressesUseCaseProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiFastAddressesViewModel get() {
    // Constructor dependencies are resolved first, so they are usable inside the view model's
    // constructor. The base fields are still unset at that point and are filled only by the calls
    // that follow.
    TaxiFastAddressesViewModel instance = newInstance(getPopularAddressesUseCaseProvider.get(), resourceHelperProvider.get());
    // These six calls match TaxiFastAddressesViewModel_MembersInjector.injectMembers, applied to
    // the new instance.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static creation path taking the same eight providers in constructor order. The factory keeps
   * no other state.
   */
  public static TaxiFastAddressesViewModel_Factory create(
      Provider<GetPopularAddressesUseCase> getPopularAddressesUseCaseProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiFastAddressesViewModel_Factory(getPopularAddressesUseCaseProvider, resourceHelperProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Constructor-only creation. The returned view model has its two constructor dependencies but
   * none of the six base fields.
   */
  public static TaxiFastAddressesViewModel newInstance(
      GetPopularAddressesUseCase getPopularAddressesUseCase, ResourceHelper resourceHelper) {
    return new TaxiFastAddressesViewModel(getPopularAddressesUseCase, resourceHelper);
  }
}
