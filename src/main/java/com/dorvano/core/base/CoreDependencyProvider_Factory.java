/*
 * Assembles a CoreDependencyProvider for Dagger from sixteen collaborators: configuration, client,
 * onboarding, environment and address repositories, a key-value store, analytics, sign-in,
 * notification, animation, bottom-sheet, resource, language and common helpers, an error mapper
 * and a logger. The constructor only stores one Provider per dependency, and nothing is resolved
 * until get() runs. get() calls every provider once and hands the sixteen results to newInstance,
 * which passes them positionally to the CoreDependencyProvider constructor. Adding, removing or
 * reordering a dependency therefore has to be mirrored in the fields, this constructor, create,
 * get and newInstance.
 */
package com.dorvano.core.base;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.bottomsheetsapi.BottomSheetsApi;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.ErrorMapper;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.common.util.helper.LottieHelper;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.OnboardingRepository;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.NotificationSettingsHelper;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CoreDependencyProvider_Factory implements Factory<CoreDependencyProvider> {
  // One Provider per constructor argument of CoreDependencyProvider, declared in parameter order;
  // holding providers rather than instances defers creating each dependency until get() is called.
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider;

  private final Provider<ClientRepository> clientRepositoryProvider;

  private final Provider<OnboardingRepository> onboardingRepositoryProvider;

  private final Provider<EnvironmentRepository> environmentRepositoryProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<LottieHelper> lottieHelperProvider;

  private final Provider<BottomSheetsApi> bottomSheetsApiProvider;

  private final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  private final Provider<ResourceHelper> resourceHelperProvider;

  private final Provider<LanguageHelper> languageHelperProvider;

  private final Provider<CommonHelper> commonHelperProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  private final Provider<Logger> loggerProvider;

  // Stores the providers exactly as passed, without checks, so a null provider only surfaces as a
  // NullPointerException once get() calls it.
  public CoreDependencyProvider_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LottieHelper> lottieHelperProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Logger> loggerProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.googleOneTapAuthHelperProvider = googleOneTapAuthHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.lottieHelperProvider = lottieHelperProvider;
    this.bottomSheetsApiProvider = bottomSheetsApiProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CoreDependencyProvider get() {
    // Java evaluates these arguments left to right, so the providers run in the order written; if
    // one throws, the later ones are never called and no CoreDependencyProvider is built. Every
    // call queries all sixteen providers again, so whether repeated calls share dependency
    // instances is decided by each provider, not here.
    return newInstance(configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), analyticsHelperProvider.get(), googleOneTapAuthHelperProvider.get(), clientRepositoryProvider.get(), onboardingRepositoryProvider.get(), environmentRepositoryProvider.get(), addressRepositoryProvider.get(), lottieHelperProvider.get(), bottomSheetsApiProvider.get(), notificationSettingsHelperProvider.get(), resourceHelperProvider.get(), languageHelperProvider.get(), commonHelperProvider.get(), errorMapperProvider.get(), loggerProvider.get());
  }

  // Static entry point that wraps the providers in a new factory without resolving any of them; it
  // forwards them positionally, so its parameter order must match the constructor's.
  public static CoreDependencyProvider_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<GoogleOneTapAuthHelper> googleOneTapAuthHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<LottieHelper> lottieHelperProvider,
      Provider<BottomSheetsApi> bottomSheetsApiProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<CommonHelper> commonHelperProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<Logger> loggerProvider) {
    return new CoreDependencyProvider_Factory(configurationRepositoryProvider, keyValueDataStoreProvider, analyticsHelperProvider, googleOneTapAuthHelperProvider, clientRepositoryProvider, onboardingRepositoryProvider, environmentRepositoryProvider, addressRepositoryProvider, lottieHelperProvider, bottomSheetsApiProvider, notificationSettingsHelperProvider, resourceHelperProvider, languageHelperProvider, commonHelperProvider, errorMapperProvider, loggerProvider);
  }

  // Builds the object straight from already resolved values, bypassing the providers entirely; all
  // sixteen parameter types differ, so a swapped pair would fail to compile rather than wire the
  // wrong dependency.
  public static CoreDependencyProvider newInstance(
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
      AnalyticsHelper analyticsHelper, GoogleOneTapAuthHelper googleOneTapAuthHelper,
      ClientRepository clientRepository, OnboardingRepository onboardingRepository,
      EnvironmentRepository environmentRepository, AddressRepository addressRepository,
      LottieHelper lottieHelper, BottomSheetsApi bottomSheetsApi,
      NotificationSettingsHelper notificationSettingsHelper, ResourceHelper resourceHelper,
      LanguageHelper languageHelper, CommonHelper commonHelper, ErrorMapper errorMapper,
      Logger logger) {
    // Arguments are passed in the same order as this method's parameters, which must match the
    // CoreDependencyProvider constructor's signature.
    return new CoreDependencyProvider(configurationRepository, keyValueDataStore, analyticsHelper, googleOneTapAuthHelper, clientRepository, onboardingRepository, environmentRepository, addressRepository, lottieHelper, bottomSheetsApi, notificationSettingsHelper, resourceHelper, languageHelper, commonHelper, errorMapper, logger);
  }
}
