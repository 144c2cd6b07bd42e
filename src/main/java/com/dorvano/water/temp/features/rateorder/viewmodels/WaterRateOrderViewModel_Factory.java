/*
 * Builds a WaterRateOrderViewModel on each get call. Five use cases from their providers go into
 * the constructor. Six base-class dependencies are then set one by one through the static setters
 * of BaseWaterViewModel_MembersInjector. Providers are stored when the factory is made and
 * resolved only inside get. newInstance performs only the construction step and leaves the base
 * fields to the caller.
 */
package com.dorvano.water.temp.features.rateorder.viewmodels;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.domain.usecases.WaterCourierTipDetailUseCase;
import com.dorvano.water.temp.domain.usecases.WaterInitOrderUseCase;
import com.dorvano.water.temp.domain.usecases.WaterRateDetailUseCase;
import com.dorvano.water.temp.domain.usecases.WaterSendRateUseCase;
import com.dorvano.water.temp.domain.usecases.WaterSkipRatingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterRateOrderViewModel_Factory implements Factory<WaterRateOrderViewModel> {
  /**
   * The first five providers feed the constructor and the last six feed base-class setters; get
   * relies on this split.
   */
  public final Provider<WaterRateDetailUseCase> rateDetailUseCaseProvider;

  public final Provider<WaterCourierTipDetailUseCase> courierTipDetailUseCaseProvider;

  public final Provider<WaterInitOrderUseCase> initOrderUseCaseProvider;

  public final Provider<WaterSendRateUseCase> sendRateUseCaseProvider;

  public final Provider<WaterSkipRatingUseCase> skipRatingUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until get runs.
   */
  public WaterRateOrderViewModel_Factory(Provider<WaterRateDetailUseCase> rateDetailUseCaseProvider,
      Provider<WaterCourierTipDetailUseCase> courierTipDetailUseCaseProvider,
      Provider<WaterInitOrderUseCase> initOrderUseCaseProvider,
      Provider<WaterSendRateUseCase> sendRateUseCaseProvider,
      Provider<WaterSkipRatingUseCase> skipRatingUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.rateDetailUseCaseProvider = rateDetailUseCaseProvider;
    this.courierTipDetailUseCaseProvider = courierTipDetailUseCaseProvider;
    this.initOrderUseCaseProvider = initOrderUseCaseProvider;
    this.sendRateUseCaseProvider = sendRateUseCaseProvider;
    this.skipRatingUseCaseProvider = skipRatingUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public WaterRateOrderViewModel get() {
    // Each get makes a new view model and calls every provider once. Whether those calls return
    // shared objects depends on the providers' own scoping, not on this factory.
    WaterRateOrderViewModel instance = newInstance(rateDetailUseCaseProvider.get(), courierTipDetailUseCaseProvider.get(), initOrderUseCaseProvider.get(), sendRateUseCaseProvider.get(), skipRatingUseCaseProvider.get());
    // These setters run after the constructor has returned, so code run by the constructor does
    // not yet see values set by this factory.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, with the same eleven providers in the same
   * order.
   */
  public static WaterRateOrderViewModel_Factory create(
      Provider<WaterRateDetailUseCase> rateDetailUseCaseProvider,
      Provider<WaterCourierTipDetailUseCase> courierTipDetailUseCaseProvider,
      Provider<WaterInitOrderUseCase> initOrderUseCaseProvider,
      Provider<WaterSendRateUseCase> sendRateUseCaseProvider,
      Provider<WaterSkipRatingUseCase> skipRatingUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterRateOrderViewModel_Factory(rateDetailUseCaseProvider, courierTipDetailUseCaseProvider, initOrderUseCaseProvider, sendRateUseCaseProvider, skipRatingUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  /**
   * Constructs only: the six base fields are not set here, so a caller must inject them
   * separately, for example with WaterRateOrderViewModel_MembersInjector.
   */
  public static WaterRateOrderViewModel newInstance(WaterRateDetailUseCase rateDetailUseCase,
      WaterCourierTipDetailUseCase courierTipDetailUseCase, WaterInitOrderUseCase initOrderUseCase,
      WaterSendRateUseCase sendRateUseCase, WaterSkipRatingUseCase skipRatingUseCase) {
    return new WaterRateOrderViewModel(rateDetailUseCase, courierTipDetailUseCase, initOrderUseCase, sendRateUseCase, skipRatingUseCase);
  }
}
