/*
 * Dagger members injector for TripCancelViewModel, used when an instance already exists and only
 * its fields need to be filled. It sets exactly the six TaxiBaseViewModel fields, in the same
 * order and through the same static helpers as TripCancelViewModel_Factory.get(). The constructor
 * use cases are neither needed nor touched.
 */
package com.dorvano.getirtaxi.feature.trip;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TripCancelViewModel_MembersInjector implements MembersInjector<TripCancelViewModel> {
  /**
   * Each of these providers is read once per injectMembers call, not when the injector is built.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the providers. A provider that cannot supply its value fails later, inside
   * injectMembers.
   */
  public TripCancelViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Returned through the MembersInjector interface, and each call creates a separate injector.
   */
  public static MembersInjector<TripCancelViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TripCancelViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Calling this twice on the same instance fetches from each provider again and overwrites every
   * field with the new values.
   */
  @Override
  public void injectMembers(TripCancelViewModel instance) {
    // Each field comes from a single provider call. If a provider throws, the fields set before it
    // keep their new values and the rest remain as they were.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    // The analytics helper is set last, so code that runs when injection finishes can rely on all
    // six fields being present.
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }
}
