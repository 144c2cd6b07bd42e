/*
 * Builds CarboyBpaInfoViewModel instances, which have a no-argument constructor, and then sets six
 * fields inherited from BaseWaterViewModel through BaseWaterViewModel_MembersInjector. Each
 * dependency arrives through its own Provider, stored as given by create or the constructor, and
 * is resolved again on every get. Construction comes first and field injection after, so the view
 * model's constructor and field initializers run before any of these fields are set.
 */
package com.dorvano.water.features.carboyinfo.ui.bpainfo;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CarboyBpaInfoViewModel_Factory implements Factory<CarboyBpaInfoViewModel> {
  /**
   * The six providers match the six BaseWaterViewModel fields set in get, one provider per field.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public CarboyBpaInfoViewModel_Factory(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public CarboyBpaInfoViewModel get() {
    // newInstance only calls the constructor, so code in that constructor runs before any of the
    // fields below are injected.
    CarboyBpaInfoViewModel instance = newInstance();
    // Each inject call takes the instance and one resolved dependency. The order of these six
    // calls is also the order in which the providers are queried.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // Returned only after all six fields are set, so callers of get receive a fully injected view
    // model.
    return instance;
  }

  public static CarboyBpaInfoViewModel_Factory create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new CarboyBpaInfoViewModel_Factory(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  /**
   * Does not inject fields. A caller using it directly must set the six BaseWaterViewModel fields
   * itself, for example through CarboyBpaInfoViewModel_MembersInjector.
   */
  public static CarboyBpaInfoViewModel newInstance() {
    return new CarboyBpaInfoViewModel();
  }
}
