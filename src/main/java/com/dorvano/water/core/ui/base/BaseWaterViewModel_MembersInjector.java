/*
 * Binds six dependencies into a BaseWaterViewModel through Dagger, in the same way as the activity
 * injector beside it. The constructor or create keeps one provider per dependency. injectMembers
 * resolves each provider once per call and hands the value to a static setter, which assigns the
 * view model's field directly. Callers that already hold a value can use the public setters to
 * fill single fields without providers.
 */
package com.dorvano.water.core.ui.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseWaterViewModel_MembersInjector implements MembersInjector<BaseWaterViewModel> {
  /**
   * Each provider is resolved only inside injectMembers, never at construction. A provider whose
   * binding is not ready yet causes no failure until injection actually runs.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public BaseWaterViewModel_MembersInjector(Provider<ClientRepository> clientRepositoryProvider,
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
   * Takes arguments in the same order as the constructor, and injectMembers follows that order
   * too. Swapping two providers of the same type would bind them silently to the wrong fields.
   */
  public static MembersInjector<BaseWaterViewModel> create(
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new BaseWaterViewModel_MembersInjector(clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  /**
   * Each field is set as soon as its provider returns. If a later get throws, the earlier fields
   * stay assigned, so a partly injected view model can exist after a failure.
   */
  @Override
  public void injectMembers(BaseWaterViewModel instance) {
    injectClientRepository(instance, clientRepositoryProvider.get());
    injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectResourceHelper(instance, resourceHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterViewModel.clientRepository")
  public static void injectClientRepository(BaseWaterViewModel instance,
      ClientRepository clientRepository) {
    instance.clientRepository = clientRepository;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterViewModel.configurationRepository")
  public static void injectConfigurationRepository(BaseWaterViewModel instance,
      ConfigurationRepository configurationRepository) {
    instance.configurationRepository = configurationRepository;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterViewModel.keyValueDataStore")
  public static void injectKeyValueDataStore(BaseWaterViewModel instance,
      KeyValueDataStore keyValueDataStore) {
    instance.keyValueDataStore = keyValueDataStore;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterViewModel.analyticsHelper")
  public static void injectAnalyticsHelper(BaseWaterViewModel instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterViewModel.addressRepository")
  public static void injectAddressRepository(BaseWaterViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  /**
   * The method name drops the prefix, but the target field is mResourceHelper, as both the
   * annotation and the assignment show. Renaming that field means updating the signature string
   * and the assignment line together.
   */
  @InjectedFieldSignature("com.dorvano.water.core.ui.base.BaseWaterViewModel.mResourceHelper")
  public static void injectResourceHelper(BaseWaterViewModel instance,
      ResourceHelper resourceHelper) {
    // ResourceHelper is also bound into the activity by its own injector. Whether the two receive
    // the same instance depends on the provider's scope, not on this code.
    instance.mResourceHelper = resourceHelper;
  }
}
