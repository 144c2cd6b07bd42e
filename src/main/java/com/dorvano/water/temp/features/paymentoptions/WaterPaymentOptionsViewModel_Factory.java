/*
 * Builds WaterPaymentOptionsViewModel instances where the PaymentHelper is passed in on each call
 * and twelve other dependencies come from providers held in fields. get() first constructs the
 * view model through newInstance with the helper and six constructor dependencies. It then sets
 * six base view model fields through BaseWaterViewModel_MembersInjector. The class does not
 * implement WaterPaymentOptionsViewModel.Factory itself; WaterPaymentOptionsViewModel_Factory_Impl
 * wraps it to do so. Nothing is cached, so each get() call returns a new view model.
 */
package com.dorvano.water.temp.features.paymentoptions;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.water.core.ui.base.BaseWaterViewModel_MembersInjector;
import com.dorvano.water.temp.analytics.eventhelper.WaterPaymentEventHelper;
import com.dorvano.water.temp.domain.usecases.payment.WaterDeletePaymentOptionUseCase;
import com.dorvano.water.temp.domain.usecases.payment.WaterGetPaymentOptionsUseCase;
import com.dorvano.water.temp.domain.usecases.payment.WaterLinkBkmUseCase;
import com.dorvano.water.temp.domain.usecases.payment.WaterSyncCardUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this binding has no scope and none of its
 * dependencies are qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterPaymentOptionsViewModel_Factory {
  /**
   * The first six providers, down to syncCardUseCaseProvider, supply constructor arguments.
   */
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<WaterPaymentEventHelper> waterPaymentEventHelperProvider;

  public final Provider<WaterGetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider;

  public final Provider<WaterLinkBkmUseCase> linkBkmUseCaseProvider;

  public final Provider<WaterDeletePaymentOptionUseCase> deletePaymentOptionUseCaseProvider;

  public final Provider<WaterSyncCardUseCase> syncCardUseCaseProvider;

  /**
   * The last six providers supply fields of the base view model that are set after construction.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public WaterPaymentOptionsViewModel_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterPaymentEventHelper> waterPaymentEventHelperProvider,
      Provider<WaterGetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<WaterLinkBkmUseCase> linkBkmUseCaseProvider,
      Provider<WaterDeletePaymentOptionUseCase> deletePaymentOptionUseCaseProvider,
      Provider<WaterSyncCardUseCase> syncCardUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.waterPaymentEventHelperProvider = waterPaymentEventHelperProvider;
    this.getPaymentOptionsUseCaseProvider = getPaymentOptionsUseCaseProvider;
    this.linkBkmUseCaseProvider = linkBkmUseCaseProvider;
    this.deletePaymentOptionUseCaseProvider = deletePaymentOptionUseCaseProvider;
    this.syncCardUseCaseProvider = syncCardUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  /**
   * Calls get() once on each of the twelve providers per call. Only the PaymentHelper comes from
   * the caller, so two calls with different helpers give two view models that differ in that
   * argument.
   */
  public WaterPaymentOptionsViewModel get(PaymentHelper paymentHelper) {
    // Arguments must follow the constructor's order: the helper first, then the repository, event
    // helper and four use cases.
    WaterPaymentOptionsViewModel instance = newInstance(paymentHelper, paymentRepositoryProvider.get(), waterPaymentEventHelperProvider.get(), getPaymentOptionsUseCaseProvider.get(), linkBkmUseCaseProvider.get(), deletePaymentOptionUseCaseProvider.get(), syncCardUseCaseProvider.get());
    // Base fields are set only after the constructor returns, so they are not yet set while the
    // constructor of WaterPaymentOptionsViewModel runs.
    BaseWaterViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    BaseWaterViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    BaseWaterViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    BaseWaterViewModel_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    // The returned instance has all constructor arguments and all six base fields set.
    return instance;
  }

  /**
   * Static entry that forwards the twelve providers to the constructor unchanged.
   */
  public static WaterPaymentOptionsViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<WaterPaymentEventHelper> waterPaymentEventHelperProvider,
      Provider<WaterGetPaymentOptionsUseCase> getPaymentOptionsUseCaseProvider,
      Provider<WaterLinkBkmUseCase> linkBkmUseCaseProvider,
      Provider<WaterDeletePaymentOptionUseCase> deletePaymentOptionUseCaseProvider,
      Provider<WaterSyncCardUseCase> syncCardUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new WaterPaymentOptionsViewModel_Factory(paymentRepositoryProvider, waterPaymentEventHelperProvider, getPaymentOptionsUseCaseProvider, linkBkmUseCaseProvider, deletePaymentOptionUseCaseProvider, syncCardUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, addressRepositoryProvider, resourceHelperProvider);
  }

  /**
   * Only constructs the view model, without setting base fields; a caller using this alone gets an
   * instance whose six base fields are unset.
   */
  public static WaterPaymentOptionsViewModel newInstance(PaymentHelper paymentHelper,
      PaymentRepository paymentRepository, WaterPaymentEventHelper waterPaymentEventHelper,
      WaterGetPaymentOptionsUseCase getPaymentOptionsUseCase,
      WaterLinkBkmUseCase linkBkmUseCase,
      WaterDeletePaymentOptionUseCase deletePaymentOptionUseCase,
      WaterSyncCardUseCase syncCardUseCase) {
    return new WaterPaymentOptionsViewModel(paymentHelper, paymentRepository, waterPaymentEventHelper, getPaymentOptionsUseCase, linkBkmUseCase, deletePaymentOptionUseCase, syncCardUseCase);
  }
}
