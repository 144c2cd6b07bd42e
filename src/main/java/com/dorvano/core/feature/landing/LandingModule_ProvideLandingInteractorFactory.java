/*
 * Supplies the landing interactor through Dagger by holding the module plus twenty providers and,
 * on each request, resolving all of them and handing the results to the module's
 * provideLandingInteractor method. The constructor and create only store providers, so no
 * dependency is created until get runs. get resolves every dependency in parameter order and
 * forwards them to the static provideLandingInteractor, which rejects a null result. The first
 * dependency has the LandingInteractorOutput type that the presenter factory in this package
 * produces, which is how the interactor and presenter types meet.
 */
package com.dorvano.core.feature.landing;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario;
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase;
import com.dorvano.core.feature.landing.abtest.LpLocationPermissionBottomSheetScenario;
import com.dorvano.core.feature.landing.abtest.LpNotifBottomSheetScenario;
import com.dorvano.core.feature.landing.abtest.LpShouldMapSlideAutomaticallyScenario;
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.LandingRepository;
import com.dorvano.core.repository.OnboardingRepository;
import com.dorvano.core.util.helper.AddressBottomSheetHelper;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.PermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These annotations describe the binding to Dagger: the activity scope, and one qualifier used on
 * a dependency. The factory itself keeps no instance, because every get call builds a new
 * interactor. Any reuse within an activity therefore has to come from whatever wraps this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class LandingModule_ProvideLandingInteractorFactory implements Factory<LandingInteractorInput> {
  /**
   * Module instance that does the actual construction. get uses it as the receiver of
   * provideLandingInteractor, so it must be non-null by the time get is called.
   */
  public final LandingModule module;

  /**
   * Supplies a LandingInteractorOutput, the same type that
   * LandingModule_ProvideLandingPresenterFactory returns. get resolves it first, before every
   * other provider.
   */
  public final Provider<LandingInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<LandingRepository> landingRepositoryProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<AddressBottomSheetHelper> addressBottomSheetHelperProvider;

  public final Provider<NotificationConsentVariant> notificationConsentVariantProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider;

  public final Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider;

  /**
   * The scenario providers for notifications, location permission and map sliding have factories
   * in the abtest package. Each of those factories builds its scenario from nothing but an
   * ABTestManager.
   */
  public final Provider<LpNotifBottomSheetScenario> lpNotifBottomSheetScenarioProvider;

  public final Provider<LpLocationPermissionBottomSheetScenario> lpLocationPermissionBottomSheetScenarioProvider;

  public final Provider<LpShouldMapSlideAutomaticallyScenario> lpShouldMapSlideAutomaticallyScenarioProvider;

  /**
   * Resolved last in get, because it is the final argument.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only stores references and calls get on none of them, so building the factory creates no
   * dependencies. The arguments must arrive in the same order as the fields; these providers are
   * all distinct types, so the compiler catches a swap.
   */
  public LandingModule_ProvideLandingInteractorFactory(LandingModule module,
      Provider<LandingInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<AddressBottomSheetHelper> addressBottomSheetHelperProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider,
      Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<LpNotifBottomSheetScenario> lpNotifBottomSheetScenarioProvider,
      Provider<LpLocationPermissionBottomSheetScenario> lpLocationPermissionBottomSheetScenarioProvider,
      Provider<LpShouldMapSlideAutomaticallyScenario> lpShouldMapSlideAutomaticallyScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.landingRepositoryProvider = landingRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.addressBottomSheetHelperProvider = addressBottomSheetHelperProvider;
    this.notificationConsentVariantProvider = notificationConsentVariantProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.addressIsFarBottomSheetScenarioProvider = addressIsFarBottomSheetScenarioProvider;
    this.showNoLocationAddressBarUseCaseProvider = showNoLocationAddressBarUseCaseProvider;
    this.lpNotifBottomSheetScenarioProvider = lpNotifBottomSheetScenarioProvider;
    this.lpLocationPermissionBottomSheetScenarioProvider = lpLocationPermissionBottomSheetScenarioProvider;
    this.lpShouldMapSlideAutomaticallyScenarioProvider = lpShouldMapSlideAutomaticallyScenarioProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are resolved one after another in
   * parameter order, each exactly once per call. If one throws, the providers after it are never
   * resolved and no interactor is built. Two calls return two results from the module with no
   * caching here, so both may be distinct objects.
   */
  @Override
  public LandingInteractorInput get() {
    return provideLandingInteractor(module, outputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), landingRepositoryProvider.get(), onboardingRepositoryProvider.get(), addressRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), loggerProvider.get(), locationHelperProvider.get(), permissionHelperProvider.get(), addressBottomSheetHelperProvider.get(), notificationConsentVariantProvider.get(), languageHelperProvider.get(), addressIsFarBottomSheetScenarioProvider.get(), showNoLocationAddressBarUseCaseProvider.get(), lpNotifBottomSheetScenarioProvider.get(), lpLocationPermissionBottomSheetScenarioProvider.get(), lpShouldMapSlideAutomaticallyScenarioProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same providers in the same order. It is the
   * usual way to obtain the factory.
   */
  public static LandingModule_ProvideLandingInteractorFactory create(LandingModule module,
      Provider<LandingInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<LandingRepository> landingRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider, Provider<Logger> loggerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<AddressBottomSheetHelper> addressBottomSheetHelperProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AddressIsFarBottomSheetScenario> addressIsFarBottomSheetScenarioProvider,
      Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<LpNotifBottomSheetScenario> lpNotifBottomSheetScenarioProvider,
      Provider<LpLocationPermissionBottomSheetScenario> lpLocationPermissionBottomSheetScenarioProvider,
      Provider<LpShouldMapSlideAutomaticallyScenario> lpShouldMapSlideAutomaticallyScenarioProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LandingModule_ProvideLandingInteractorFactory(module, outputProvider, mainThreadProvider, clientRepositoryProvider, landingRepositoryProvider, onboardingRepositoryProvider, addressRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, loggerProvider, locationHelperProvider, permissionHelperProvider, addressBottomSheetHelperProvider, notificationConsentVariantProvider, languageHelperProvider, addressIsFarBottomSheetScenarioProvider, showNoLocationAddressBarUseCaseProvider, lpNotifBottomSheetScenarioProvider, lpLocationPermissionBottomSheetScenarioProvider, lpShouldMapSlideAutomaticallyScenarioProvider, coroutineDispatcherProvider);
  }

  /**
   * Static so a caller that already holds resolved dependencies can build the interactor without
   * providers. The module instance is passed explicitly as the receiver.
   */
  public static LandingInteractorInput provideLandingInteractor(LandingModule instance,
      LandingInteractorOutput output, MainThread mainThread, ClientRepository clientRepository,
      LandingRepository landingRepository, OnboardingRepository onboardingRepository,
      AddressRepository addressRepository, ConfigurationRepository configurationRepository,
      KeyValueDataStore keyValueDataStore, Logger logger, LocationHelper locationHelper,
      PermissionHelper permissionHelper, AddressBottomSheetHelper addressBottomSheetHelper,
      NotificationConsentVariant notificationConsentVariant, LanguageHelper languageHelper,
      AddressIsFarBottomSheetScenario addressIsFarBottomSheetScenario,
      ShowNoLocationAddressBarUseCase showNoLocationAddressBarUseCase,
      LpNotifBottomSheetScenario lpNotifBottomSheetScenario,
      LpLocationPermissionBottomSheetScenario lpLocationPermissionBottomSheetScenario,
      LpShouldMapSlideAutomaticallyScenario lpShouldMapSlideAutomaticallyScenario,
      CoroutineDispatcher coroutineDispatcher) {
    // checkNotNullFromProvides passes a non-null result through unchanged. It throws
    // NullPointerException when the module method returns null, so a null never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideLandingInteractor(output, mainThread, clientRepository, landingRepository, onboardingRepository, addressRepository, configurationRepository, keyValueDataStore, logger, locationHelper, permissionHelper, addressBottomSheetHelper, notificationConsentVariant, languageHelper, addressIsFarBottomSheetScenario, showNoLocationAddressBarUseCase, lpNotifBottomSheetScenario, lpLocationPermissionBottomSheetScenario, lpShouldMapSlideAutomaticallyScenario, coroutineDispatcher));
  }
}
