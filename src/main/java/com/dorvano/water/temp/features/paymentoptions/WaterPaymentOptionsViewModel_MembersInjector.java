/*
 * Sets the six base view model fields on an already constructed WaterPaymentOptionsViewModel,
 * using BaseWaterViewModel_MembersInjector for each one. These are the same six fields, in the
 * same order, that WaterPaymentOptionsViewModel_Factory.get() sets after construction. Constructor
 * arguments, including the PaymentHelper, are not handled here, so the instance must already exist
 * before injectMembers is called.
 */
package com.dorvano.water.temp.features.paymentoptions;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so none of the six dependencies are qualified.
 */
@QualifierMetadata
@DaggerGenerated
public final class WaterPaymentOptionsViewModel_MembersInjector implements MembersInjector<WaterPaymentOptionsViewModel> {
  /**
   * Each of these providers is asked for one value per injectMembers call.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public WaterPaymentOptionsViewModel_MembersInjector(
      Provider<ClientRepository> clientRepositoryProvider,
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

  /**
   * Static entry that forwards the six providers to the constructor in the same order.
   */
  public static MembersInjector<WaterPaymentOptionsViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterPaymentOptionsViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  @Override
  public void injectMembers(WaterPaymentOptionsViewModel instance) {
    // The order matches WaterPaymentOptionsViewModel_Factory.get(), so both paths leave the view
    // model with the same base fields set.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
  }
}
