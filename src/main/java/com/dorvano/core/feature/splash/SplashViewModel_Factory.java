/*
 * Builds SplashViewModel instances when one constructor argument, the PermissionHelper, is known
 * only at creation time. The class holds 29 providers, one for each of the remaining constructor
 * dependencies. createViewModel reads every provider once and passes the values, together with the
 * caller's helper, to newInstance. newInstance calls the SplashViewModel constructor with thirty
 * arguments in a fixed order. The class implements no Factory interface and has no get();
 * SplashViewModel_Factory_Impl wraps it to expose SplashViewModel.Factory.
 */
package com.dorvano.core.feature.splash;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper;
import com.dorvano.common.feature.push.PushNotificationClickedEvent;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.AppOpenEventController;
import com.dorvano.common.util.helper.AccessibilityHelper;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.common.util.helper.LottieHelper;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.feature.splash.abtest.BaseUrlCacheScenario;
import com.dorvano.core.feature.splash.abtest.NewOnboardingScenario;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.OnboardingRepository;
import com.dorvano.core.repository.agreement.AgreementRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.core.util.helper.PermissionHelper;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.getirfood.domain.worker.FoodOrderWorker;
import com.dorvano.water.api.WaterApi;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records GetirIoDispatcher, so at least one dependency here is looked up
 * under that qualifier rather than by its plain type alone.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class SplashViewModel_Factory {
  /**
   * The providers are stored without being read; nothing is resolved until createViewModel runs,
   * so building this factory creates no dependencies.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProviderProvider;

  /**
   * Its value lands in the third constructor slot, right after permissionHelper and the core
   * dependency provider.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  /**
   * BaseUrlCacheScenario comes from the splash abtest package and is injected like any other
   * dependency, one instance per createViewModel call unless its binding is scoped.
   */
  public final Provider<BaseUrlCacheScenario> baseUrlCacheScenarioProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Reads a KeyValueDataStore per view model; sharing depends on the binding's scope, not on this
   * factory.
   */
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AgreementRepository> agreementRepositoryProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * A provider of a MarketOrderWorkerProvider, hence the doubled suffix; get() returns that
   * provider object, not a worker.
   */
  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider;

  /**
   * The food and artisan workers are injected as workers themselves, unlike the market one, which
   * arrives through MarketOrderWorkerProvider.
   */
  public final Provider<FoodOrderWorker> foodOrderWorkerProvider;

  public final Provider<ArtisanOrderWorker> artisanOrderWorkerProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<AccessibilityHelper> accessibilityHelperProvider;

  public final Provider<LottieHelper> lottieHelperProvider;

  public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * NewOnboardingScenario also comes from the abtest package, alongside BaseUrlCacheScenario.
   */
  public final Provider<NewOnboardingScenario> newOnboardingScenarioProvider;

  public final Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider;

  /**
   * PushNotificationClickedEvent is injected as an object, like the other dependencies, and read
   * fresh for each view model.
   */
  public final Provider<PushNotificationClickedEvent> pushNotificationClickedEventProvider;

  public final Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider;

  public final Provider<AppOpenEventController> appOpenEventControllerProvider;

  /**
   * The dispatcher fills the final constructor slot; keep it last in the constructor, create,
   * createViewModel and newInstance.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Every parameter has a distinct type, so an argument in the wrong position fails to compile
   * instead of silently wiring the wrong dependency.
   */
  public SplashViewModel_Factory(Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<MainThread> mainThreadProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<BaseUrlCacheScenario> baseUrlCacheScenarioProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider,
      Provider<FoodOrderWorker> foodOrderWorkerProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider, Provider<WaterApi> waterApiProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<Logger> loggerProvider, Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<LottieHelper> lottieHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NewOnboardingScenario> newOnboardingScenarioProvider,
      Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<PushNotificationClickedEvent> pushNotificationClickedEventProvider,
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider,
      Provider<AppOpenEventController> appOpenEventControllerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // The first parameter is named coreDependencyProvider but is stored in
    // coreDependencyProviderProvider; every other parameter shares its field's name.
    this.coreDependencyProviderProvider = coreDependencyProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.baseUrlCacheScenarioProvider = baseUrlCacheScenarioProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.agreementRepositoryProvider = agreementRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.marketOrderWorkerProviderProvider = marketOrderWorkerProviderProvider;
    this.foodOrderWorkerProvider = foodOrderWorkerProvider;
    this.artisanOrderWorkerProvider = artisanOrderWorkerProvider;
    this.waterApiProvider = waterApiProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.loggerProvider = loggerProvider;
    this.accessibilityHelperProvider = accessibilityHelperProvider;
    this.lottieHelperProvider = lottieHelperProvider;
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.newOnboardingScenarioProvider = newOnboardingScenarioProvider;
    this.showNoLocationAddressBarUseCaseProvider = showNoLocationAddressBarUseCaseProvider;
    this.pushNotificationClickedEventProvider = pushNotificationClickedEventProvider;
    this.liveUpdateNotificationHelperProvider = liveUpdateNotificationHelperProvider;
    this.appOpenEventControllerProvider = appOpenEventControllerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call performs 29 provider reads and returns a new SplashViewModel. The same
   * PermissionHelper passed twice gives two view models that share that helper, and unscoped
   * bindings give each of them fresh dependencies.
   */
  public SplashViewModel createViewModel(PermissionHelper permissionHelper) {
    // The arguments follow the field order exactly, with the caller's permissionHelper placed
    // first, which is the order newInstance's signature requires.
    return newInstance(permissionHelper, coreDependencyProviderProvider.get(), mainThreadProvider.get(), locationHelperProvider.get(), baseUrlCacheScenarioProvider.get(), commonHelperProvider.get(), addressRepositoryProvider.get(), environmentRepositoryProvider.get(), keyValueDataStoreProvider.get(), clientRepositoryProvider.get(), agreementRepositoryProvider.get(), onboardingRepositoryProvider.get(), configurationRepositoryProvider.get(), marketOrderWorkerProviderProvider.get(), foodOrderWorkerProvider.get(), artisanOrderWorkerProvider.get(), waterApiProvider.get(), notificationSettingsHelperProvider.get(), loggerProvider.get(), accessibilityHelperProvider.get(), lottieHelperProvider.get(), themePreferenceProviderProvider.get(), languageHelperProvider.get(), analyticsHelperProvider.get(), newOnboardingScenarioProvider.get(), showNoLocationAddressBarUseCaseProvider.get(), pushNotificationClickedEventProvider.get(), liveUpdateNotificationHelperProvider.get(), appOpenEventControllerProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same 29 providers in the same order. It
   * returns this raw factory; SplashViewModel_Factory_Impl.create adapts it to the
   * SplashViewModel.Factory interface.
   */
  public static SplashViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider, Provider<MainThread> mainThreadProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<BaseUrlCacheScenario> baseUrlCacheScenarioProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AgreementRepository> agreementRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProviderProvider,
      Provider<FoodOrderWorker> foodOrderWorkerProvider,
      Provider<ArtisanOrderWorker> artisanOrderWorkerProvider, Provider<WaterApi> waterApiProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<Logger> loggerProvider, Provider<AccessibilityHelper> accessibilityHelperProvider,
      Provider<LottieHelper> lottieHelperProvider,
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NewOnboardingScenario> newOnboardingScenarioProvider,
      Provider<ShowNoLocationAddressBarUseCase> showNoLocationAddressBarUseCaseProvider,
      Provider<PushNotificationClickedEvent> pushNotificationClickedEventProvider,
      Provider<LiveUpdateNotificationHelper> liveUpdateNotificationHelperProvider,
      Provider<AppOpenEventController> appOpenEventControllerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    // The argument order mirrors the parameter list, so create and the constructor stay in step.
    return new SplashViewModel_Factory(coreDependencyProvider, mainThreadProvider, locationHelperProvider, baseUrlCacheScenarioProvider, commonHelperProvider, addressRepositoryProvider, environmentRepositoryProvider, keyValueDataStoreProvider, clientRepositoryProvider, agreementRepositoryProvider, onboardingRepositoryProvider, configurationRepositoryProvider, marketOrderWorkerProviderProvider, foodOrderWorkerProvider, artisanOrderWorkerProvider, waterApiProvider, notificationSettingsHelperProvider, loggerProvider, accessibilityHelperProvider, lottieHelperProvider, themePreferenceProviderProvider, languageHelperProvider, analyticsHelperProvider, newOnboardingScenarioProvider, showNoLocationAddressBarUseCaseProvider, pushNotificationClickedEventProvider, liveUpdateNotificationHelperProvider, appOpenEventControllerProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the view model from values that are already resolved, with no providers involved.
   * Arguments reach the SplashViewModel constructor unchecked, so any null check is left to that
   * constructor.
   */
  public static SplashViewModel newInstance(PermissionHelper permissionHelper,
      CoreDependencyProvider coreDependencyProvider, MainThread mainThread,
      LocationHelper locationHelper, BaseUrlCacheScenario baseUrlCacheScenario,
      CommonHelper commonHelper, AddressRepository addressRepository,
      EnvironmentRepository environmentRepository, KeyValueDataStore keyValueDataStore,
      ClientRepository clientRepository, AgreementRepository agreementRepository,
      OnboardingRepository onboardingRepository, ConfigurationRepository configurationRepository,
      MarketOrderWorkerProvider marketOrderWorkerProvider, FoodOrderWorker foodOrderWorker,
      ArtisanOrderWorker artisanOrderWorker, WaterApi waterApi,
      NotificationSettingsHelper notificationSettingsHelper, Logger logger,
      AccessibilityHelper accessibilityHelper, LottieHelper lottieHelper,
      ThemePreferenceProvider themePreferenceProvider, LanguageHelper languageHelper,
      AnalyticsHelper analyticsHelper, NewOnboardingScenario newOnboardingScenario,
      ShowNoLocationAddressBarUseCase showNoLocationAddressBarUseCase,
      PushNotificationClickedEvent pushNotificationClickedEvent,
      LiveUpdateNotificationHelper liveUpdateNotificationHelper,
      AppOpenEventController appOpenEventController, CoroutineDispatcher coroutineDispatcher) {
    // Thirty arguments: permissionHelper, followed by one value for each of the 29 provider fields
    // in declaration order.
    return new SplashViewModel(permissionHelper, coreDependencyProvider, mainThread, locationHelper, baseUrlCacheScenario, commonHelper, addressRepository, environmentRepository, keyValueDataStore, clientRepository, agreementRepository, onboardingRepository, configurationRepository, marketOrderWorkerProvider, foodOrderWorker, artisanOrderWorker, waterApi, notificationSettingsHelper, logger, accessibilityHelper, lottieHelper, themePreferenceProvider, languageHelper, analyticsHelper, newOnboardingScenario, showNoLocationAddressBarUseCase, pushNotificationClickedEvent, liveUpdateNotificationHelper, appOpenEventController, coroutineDispatcher);
  }
}
