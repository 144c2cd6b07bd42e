/*
 * Builds DonationViewModel instances when the caller supplies a PaymentHelper, while the other
 * eleven dependencies come from stored providers. get passes six provider values plus the caller's
 * helper to newInstance, which calls the seven-argument constructor. It then fills six
 * TaxiBaseViewModel fields through TaxiBaseViewModel_MembersInjector. The class does not implement
 * Provider, because its get needs an argument; DonationViewModel_Factory_Impl adapts it to
 * DonationViewModel.Factory.
 */
package com.dorvano.getirtaxi.feature.donation;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.donation.ConfirmDonationUseCase;
import com.dorvano.getirtaxi.domain.usecase.donation.GenerateDonationUseCase;
import com.dorvano.getirtaxi.domain.usecase.donation.GetDonationAgreementUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata: the class keeps no instance, and each get call runs newInstance, so every
 * call returns a new DonationViewModel.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DonationViewModel_Factory {
  /**
   * The first six providers, up to getDonationAgreementUseCaseProvider, feed the constructor.
   * PaymentHelper has no provider because get receives it as an argument.
   */
  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<GenerateDonationUseCase> generateDonationUseCaseProvider;

  public final Provider<ConfirmDonationUseCase> confirmDonationUseCaseProvider;

  public final Provider<GetDonationAgreementUseCase> getDonationAgreementUseCaseProvider;

  /**
   * This and the next five providers are used only after construction, to set TaxiBaseViewModel
   * fields; they mirror DonationViewModel_MembersInjector.
   */
  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the twelve providers without calling get, so building this factory constructs no
   * dependency.
   */
  public DonationViewModel_Factory(Provider<PaymentWorker> paymentWorkerProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<GenerateDonationUseCase> generateDonationUseCaseProvider,
      Provider<ConfirmDonationUseCase> confirmDonationUseCaseProvider,
      Provider<GetDonationAgreementUseCase> getDonationAgreementUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.generateDonationUseCaseProvider = generateDonationUseCaseProvider;
    this.confirmDonationUseCaseProvider = confirmDonationUseCaseProvider;
    this.getDonationAgreementUseCaseProvider = getDonationAgreementUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Returns a fresh factory each time. Argument order must follow the constructor, and the twelve
   * provider types are all distinct, so a swap fails to compile.
   */
  public static DonationViewModel_Factory create(
      Provider<PaymentWorker> paymentWorkerProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<GenerateDonationUseCase> generateDonationUseCaseProvider,
      Provider<ConfirmDonationUseCase> confirmDonationUseCaseProvider,
      Provider<GetDonationAgreementUseCase> getDonationAgreementUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DonationViewModel_Factory(paymentWorkerProvider, mainThreadProvider, resourceHelperProvider, generateDonationUseCaseProvider, confirmDonationUseCaseProvider, getDonationAgreementUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Does construction only: a view model made here has its six base fields unset unless they are
   * injected separately.
   */
  public static DonationViewModel newInstance(PaymentWorker paymentWorker, MainThread mainThread,
      ResourceHelper resourceHelper, GenerateDonationUseCase generateDonationUseCase,
      ConfirmDonationUseCase confirmDonationUseCase,
      GetDonationAgreementUseCase getDonationAgreementUseCase, PaymentHelper paymentHelper) {
    return new DonationViewModel(paymentWorker, mainThread, resourceHelper, generateDonationUseCase, confirmDonationUseCase, getDonationAgreementUseCase, paymentHelper);
  }

  /**
   * Example: get(helper) calls six providers, builds the view model with helper as its seventh
   * argument, runs six base-field setters and returns; that is twelve provider calls per view
   * model.
   */
  public DonationViewModel get(PaymentHelper paymentHelper) {
    DonationViewModel instance = newInstance(paymentWorkerProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), generateDonationUseCaseProvider.get(), confirmDonationUseCaseProvider.get(), getDonationAgreementUseCaseProvider.get(), paymentHelper);
    // Member injection follows construction, so the DonationViewModel constructor runs before the
    // client, configuration, key-value, environment, address and analytics fields are set, and
    // must not rely on them.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    // The analytics helper is set last; if any earlier get throws, the partly built instance is
    // never returned.
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }
}
