/*
 * Sets the six repository and helper fields of a TaxiBaseViewModel from Dagger providers. The
 * providers are captured once, through the constructor or create(), and reused for every
 * injectMembers call. Each call fetches a value from every provider and hands it to a matching
 * static setter. The setters write the view model's fields directly, after the view model has been
 * built, so these fields are only assigned by this class once injectMembers has run on the
 * instance.
 */
package com.dorvano.getirtaxi.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TaxiBaseViewModel_MembersInjector implements MembersInjector<TaxiBaseViewModel> {
  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Each parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile instead of wiring the wrong dependency. The providers are stored as given and not
   * called here, so no dependency is built until injectMembers runs.
   */
  public TaxiBaseViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider,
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
   * Only forwards to the constructor and returns the instance typed as
   * MembersInjector<TaxiBaseViewModel>.
   */
  public static MembersInjector<TaxiBaseViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiBaseViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Runs the six setters in declaration order and calls get() on each provider exactly once per
   * call, so injecting two view models calls every provider twice. An exception from any provider
   * stops the sequence and leaves the remaining fields unassigned; if addressRepository fails, for
   * example, analyticsHelper is never set.
   */
  @Override
  public void injectMembers(TaxiBaseViewModel instance) {
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseViewModel.clientRepository")
  public static void injectClientRepository(TaxiBaseViewModel instance,
      ClientRepository clientRepository) {
    // The direct assignment needs the field to be accessible from this package. The annotation
    // records the fully qualified name of the field this setter writes.
    instance.clientRepository = clientRepository;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseViewModel.configurationRepository")
  public static void injectConfigurationRepository(TaxiBaseViewModel instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseViewModel.keyValueDataStore")
  public static void injectKeyValueDataStore(TaxiBaseViewModel instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseViewModel.environmentRepository")
  public static void injectEnvironmentRepository(TaxiBaseViewModel instance,
      EnvironmentRepository environmentRepository) {
    instance.environmentRepository = environmentRepository;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseViewModel.addressRepository")
  public static void injectAddressRepository(TaxiBaseViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  @InjectedFieldSignature("com.dorvano.getirtaxi.base.TaxiBaseViewModel.analyticsHelper")
  public static void injectAnalyticsHelper(TaxiBaseViewModel instance,
      AnalyticsHelper analyticsHelper) {
    // This is last in the injectMembers order, so it is left unassigned whenever any earlier
    // provider throws.
    instance.analyticsHelper = analyticsHelper;
  }
}
