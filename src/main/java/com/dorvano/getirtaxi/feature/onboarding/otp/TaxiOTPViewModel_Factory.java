/*
 * Builds TaxiOTPViewModel objects for Dagger: the two use cases go to the constructor, then six
 * base-class dependencies are set on the new instance through TaxiBaseViewModel_MembersInjector
 * before it is returned. Each get() asks every provider for a value again, so whether instances
 * are shared depends on how those providers are scoped. create() and the constructor only store
 * the eight providers, and newInstance() is the plain constructor call that get() starts from.
 */
package com.dorvano.getirtaxi.feature.onboarding.otp;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.base.TaxiBaseViewModel_MembersInjector;
import com.dorvano.getirtaxi.domain.usecase.onboarding.otp.GenerateOTPUseCase;
import com.dorvano.getirtaxi.domain.usecase.onboarding.otp.VerifyOTPUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TaxiOTPViewModel_Factory implements Factory<TaxiOTPViewModel> {
  /**
   * Providers are stored as given and called only inside get(), so no dependency is resolved until
   * a view model is requested.
   */
  public final Provider<GenerateOTPUseCase> generateOTPUseCaseProvider;

  public final Provider<VerifyOTPUseCase> verifyOTPUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public TaxiOTPViewModel_Factory(Provider<GenerateOTPUseCase> generateOTPUseCaseProvider,
      Provider<VerifyOTPUseCase> verifyOTPUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.generateOTPUseCaseProvider = generateOTPUseCaseProvider;
    this.verifyOTPUseCaseProvider = verifyOTPUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public TaxiOTPViewModel get() {
    // Construction must come first because the base-class setters need an existing instance, and
    // the two use cases are the only constructor arguments.
    TaxiOTPViewModel instance = newInstance(generateOTPUseCaseProvider.get(), verifyOTPUseCaseProvider.get());
    // The six setters run in a fixed order, client repository first and analytics helper last; if
    // a provider throws partway, the exception leaves get() and the partly filled instance is not
    // returned.
    TaxiBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectConfigurationRepository(instance, configurationRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectKeyValueDataStore(instance, keyValueDataStoreProvider.get());
    TaxiBaseViewModel_MembersInjector.injectEnvironmentRepository(instance, environmentRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAddressRepository(instance, addressRepositoryProvider.get());
    TaxiBaseViewModel_MembersInjector.injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor; it adds no checks, so a null provider only fails
   * when get() calls it.
   */
  public static TaxiOTPViewModel_Factory create(
      Provider<GenerateOTPUseCase> generateOTPUseCaseProvider,
      Provider<VerifyOTPUseCase> verifyOTPUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new TaxiOTPViewModel_Factory(generateOTPUseCaseProvider, verifyOTPUseCaseProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, environmentRepositoryProvider, addressRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Calls the constructor only; an instance built through this method alone gets none of the six
   * base-class members that get() sets afterwards.
   */
  public static TaxiOTPViewModel newInstance(GenerateOTPUseCase generateOTPUseCase,
      VerifyOTPUseCase verifyOTPUseCase) {
    return new TaxiOTPViewModel(generateOTPUseCase, verifyOTPUseCase);
  }
}
