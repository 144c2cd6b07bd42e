/*
 * Creates OnboardingViewModel for Dagger from fourteen dependencies. These range from location,
 * address and agreement repositories to order workers, a water API, theme and language helpers and
 * an OTP sending use case. The component calls create once with a provider for each. Every get
 * call then asks all fourteen providers for a value and passes them to newInstance, which calls
 * the constructor. One parameter order runs through the constructor, create, get and newInstance,
 * so adding or removing a dependency means changing all four together.
 */
package com.dorvano.core.feature.onboarding.viewmodels;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.onboarding.SendOtpUseCase;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.agreement.AgreementRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirfood.domain.worker.FoodOrderWorker;
import com.dorvano.water.api.WaterApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * Each field holds a provider, not a value, so no dependency is resolved until get runs. Each
   * one is looked up again on every get, and the binding's scope decides whether the same object
   * comes back.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider;

  public final Provider<FoodOrderWorker> foodOrderWorkerProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<AgreementRepository> agreementRepositoryProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  /**
   * Stores the providers without checking them. A null provider only surfaces as a
   * NullPointerException once get is called.
   */
  public OnboardingViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider,
      Provider<FoodOrderWorker> foodOrderWorkerProvider, Provider<WaterApi> waterApiProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.marketOrderWorkerProviderProvider = marketOrderWorkerProviderProvider;
    this.foodOrderWorkerProvider = foodOrderWorkerProvider;
    this.waterApiProvider = waterApiProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // Providers are queried left to right in constructor order; if one throws, later ones are not
    // asked and no view model is built. All fourteen parameter types differ, so passing a value in
    // the wrong position fails to compile rather than mixing up dependencies.
    return newInstance(coreDependencyProvider.get(), locationHelperProvider.get(), environmentRepositoryProvider.get(), addressRepositoryProvider.get(), keyValueDataStoreProvider.get(), mainThreadProvider.get(), marketOrderWorkerProviderProvider.get(), foodOrderWorkerProvider.get(), waterApiProvider.get(), artisanOrderWorkerProvider.get(), themePreferenceProviderProvider.get(), agreementRepositoryProvider.get(), languageHelperProvider.get(), sendOtpUseCaseProvider.get());
  }

  /**
   * Static entry point used by the component wiring; it forwards its fourteen providers to the
   * constructor in the same order.
   */
  public static OnboardingViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider,
      Provider<FoodOrderWorker> foodOrderWorkerProvider, Provider<WaterApi> waterApiProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider) {
    // Each call builds a new factory, and whether one factory is shared across the component is
    // left to the caller.
    return new OnboardingViewModel_Factory(coreDependencyProvider, locationHelperProvider, environmentRepositoryProvider, addressRepositoryProvider, keyValueDataStoreProvider, mainThreadProvider, marketOrderWorkerProviderProvider, foodOrderWorkerProvider, waterApiProvider, artisanOrderWorkerProvider, themePreferenceProviderProvider, agreementRepositoryProvider, languageHelperProvider, sendOtpUseCaseProvider);
  }

  /**
   * Lets callers that already hold all fourteen dependency values build the view model directly,
   * bypassing the providers. The values reach the constructor unchanged and in the same order, so
   * this method and the constructor signature must change together.
   */
  public static OnboardingViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      LocationHelper locationHelper, EnvironmentRepository environmentRepository,
      AddressRepository addressRepository, KeyValueDataStore keyValueDataStore,
      MainThread mainThread, MarketOrderWorkerProvider marketOrderWorkerProvider,
      FoodOrderWorker foodOrderWorker, WaterApi waterApi, ArtisanOrderWorker artisanOrderWorker,
      ThemePreferenceProvider themePreferenceProvider, AgreementRepository agreementRepository,
      LanguageHelper languageHelper, SendOtpUseCase sendOtpUseCase) {
    return new OnboardingViewModel(coreDependencyProvider, locationHelper, environmentRepository, addressRepository, keyValueDataStore, mainThread, marketOrderWorkerProvider, foodOrderWorker, waterApi, artisanOrderWorker, themePreferenceProvider, agreementRepository, languageHelper, sendOtpUseCase);
  }
}
