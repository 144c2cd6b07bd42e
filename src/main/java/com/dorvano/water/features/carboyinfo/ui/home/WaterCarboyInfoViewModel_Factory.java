/*
 * Builds WaterCarboyInfoViewModel for Dagger. get pulls the use case from its provider to
 * construct the view model, then fills six inherited base view-model fields through
 * BaseWaterViewModel_MembersInjector. Each get call reads every provider again, so whether
 * dependencies are shared depends on how those providers are scoped. create builds a factory from
 * the seven providers, and newInstance constructs a view model from only the use case, leaving the
 * base fields unset.
 */
package com.dorvano.water.features.carboyinfo.ui.home;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.features.carboyinfo.domain.CarboyInfoUseCase;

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
public final class WaterCarboyInfoViewModel_Factory implements Factory<WaterCarboyInfoViewModel> {
  // The only constructor argument of the view model; the other six providers feed members
  // injection.
  public final Provider<CarboyInfoUseCase> carboyInfoUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public WaterCarboyInfoViewModel_Factory(Provider<CarboyInfoUseCase> carboyInfoUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.carboyInfoUseCaseProvider = carboyInfoUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public WaterCarboyInfoViewModel get() {
    // Construction must come first, because each setter below acts on the created instance.
    WaterCarboyInfoViewModel instance = newInstance(carboyInfoUseCaseProvider.get());
    // Fields are set one provider at a time. If a provider throws, the partly injected instance is
    // never returned.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  // Wraps the seven providers in a new factory, in the constructor's argument order.
  public static WaterCarboyInfoViewModel_Factory create(
      Provider<CarboyInfoUseCase> carboyInfoUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterCarboyInfoViewModel_Factory(carboyInfoUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  // Constructs the view model without members injection, so a caller using this directly gets an
  // instance whose base fields are not set yet.
  public static WaterCarboyInfoViewModel newInstance(CarboyInfoUseCase carboyInfoUseCase) {
    return new WaterCarboyInfoViewModel(carboyInfoUseCase);
  }
}
