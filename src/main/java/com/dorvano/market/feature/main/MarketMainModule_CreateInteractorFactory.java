/*
 * Produces the MarketMainInteractorInput by passing MarketMainModule.createInteractor an output
 * object, the main thread, several repositories and helpers, a notification consent variant, a
 * bottom navigation tooltip action and a UI tracker. Construction happens in two steps: create()
 * or the constructor stores the module and 19 providers, and get() later resolves each provider
 * and hands the instances to the static createInteractor, which calls the module. The output
 * object is resolved first, so whatever building it requires happens before any other dependency
 * is fetched. The same module has a separate factory for BasketProgressBarRepository, one of the
 * types resolved here.
 */
package com.dorvano.market.feature.main;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.GetBottomNavTooltipAction;
import com.dorvano.core.domain.worker.MarketOrderWorkerProvider;
import com.dorvano.core.feature.onboarding.abtest.NotificationConsentVariant;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.OnboardingRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.util.helper.LocationHelper;
import com.dorvano.core.util.helper.PermissionHelper;
import com.dorvano.core.util.uitracker.UiComponentTracker;
import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.repository.BasketProgressBarRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the main-screen interactor from the module plus 19 resolved dependencies. The
 * ScopeMetadata names activity scope, but get() keeps no instance: every call resolves all
 * providers again and asks the module for a new interactor.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
public final class MarketMainModule_CreateInteractorFactory implements Factory<MarketMainInteractorInput> {
  /**
   * Held directly rather than behind a Provider because provideMainInteractor is an instance
   * method of this module.
   */
  public final MarketMainModule module;

  /**
   * Yields MarketMainInteractorOutput, the type the presenter factory produces and
   * MarketMainPresenter implements, so resolving it can build the presenter before the interactor
   * exists.
   */
  public final Provider<MarketMainInteractorOutput> outputProvider;

  /**
   * Each provider field is read once per get(), in the order the fields are declared, with the
   * output provider first.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<AddressRepository> addressRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * Although the field is named like a provider, it yields a MarketRepositoryProvider object,
   * which get() passes into the marketRepository parameter.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  /**
   * Likewise yields a MarketOrderWorkerProvider object, which createInteractor receives under the
   * name workerProvider.
   */
  public final Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LocationHelper> locationHelperProvider;

  /**
   * Yields the type that MarketMainModule_CreateBasketProgressBarRepositoryFactory produces.
   * Unless the component scopes that binding, each interactor built here may get its own
   * repository.
   */
  public final Provider<BasketProgressBarRepository> basketProgressBarRepositoryProvider;

  public final Provider<PermissionHelper> permissionHelperProvider;

  public final Provider<OnboardingRepository> onboardingRepositoryProvider;

  /**
   * The variant object is fetched when get() runs, not when the factory is created.
   */
  public final Provider<NotificationConsentVariant> notificationConsentVariantProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  /**
   * Passed to createInteractor as dependencyProvider. The field and parameter names differ, but
   * the position is the same: 17th after the module.
   */
  public final Provider<MarketDependencyProvider> marketDependencyProvider;

  /**
   * Becomes the getBottomNavTooltipAction argument, 18th after the module.
   */
  public final Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider;

  /**
   * Last of the 19 dependencies. Adding one means extending the fields, the constructor, create,
   * get and createInteractor together, keeping the same position in each.
   */
  public final Provider<UiComponentTracker> uiComponentTrackerProvider;

  /**
   * The constructor, create and proxyProvideMainInteractor list dependencies in one order. Every
   * type is distinct, so an order mismatch fails to compile rather than passing a value to the
   * wrong slot.
   */
  public MarketMainModule_CreateInteractorFactory(MarketMainModule module,
      Provider<MarketMainInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
      Provider<Logger> loggerProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<BasketProgressBarRepository> basketProgressBarRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider,
      Provider<UiComponentTracker> uiComponentTrackerProvider) {
    // The constructor only assigns fields. No provider is called or null-checked here, so a null
    // provider surfaces only when get() reaches it.
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.marketOrderWorkerProvider = marketOrderWorkerProvider;
    this.loggerProvider = loggerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.basketProgressBarRepositoryProvider = basketProgressBarRepositoryProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.onboardingRepositoryProvider = onboardingRepositoryProvider;
    this.notificationConsentVariantProvider = notificationConsentVariantProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.marketDependencyProvider = marketDependencyProvider;
    this.bottomNavTooltipActionProvider = bottomNavTooltipActionProvider;
    this.uiComponentTrackerProvider = uiComponentTrackerProvider;
  }

  /**
   * Each call costs 19 provider lookups plus one module call, and nothing is cached, so repeated
   * calls repeat all of that work unless the component reuses the result.
   */
  @Override
  public MarketMainInteractorInput get() {
    // All 19 providers are resolved eagerly, left to right, before the module method runs. A
    // provider that throws stops construction there, and the providers after it are never asked.
    return createInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), addressRepositoryProvider.get(), paymentRepositoryProvider.get(), marketRepositoryProvider.get(), clientRepositoryProvider.get(), environmentRepositoryProvider.get(), marketOrderWorkerProvider.get(), loggerProvider.get(), locationHelperProvider.get(), basketProgressBarRepositoryProvider.get(), permissionHelperProvider.get(), onboardingRepositoryProvider.get(), notificationConsentVariantProvider.get(), languageHelperProvider.get(), marketDependencyProvider.get(), bottomNavTooltipActionProvider.get(), uiComponentTrackerProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() is called.
   */
  public static MarketMainModule_CreateInteractorFactory create(MarketMainModule module,
      Provider<MarketMainInteractorOutput> outputProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<MarketOrderWorkerProvider> marketOrderWorkerProvider,
      Provider<Logger> loggerProvider, Provider<LocationHelper> locationHelperProvider,
      Provider<BasketProgressBarRepository> basketProgressBarRepositoryProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<OnboardingRepository> onboardingRepositoryProvider,
      Provider<NotificationConsentVariant> notificationConsentVariantProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<MarketDependencyProvider> marketDependencyProvider,
      Provider<GetBottomNavTooltipAction> bottomNavTooltipActionProvider,
      Provider<UiComponentTracker> uiComponentTrackerProvider) {
    // Forwards the 19 providers unchanged, in constructor order. The factory object can therefore
    // exist before any of its dependencies can be resolved.
    return new MarketMainModule_CreateInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, addressRepositoryProvider, paymentRepositoryProvider, marketRepositoryProvider, clientRepositoryProvider, environmentRepositoryProvider, marketOrderWorkerProvider, loggerProvider, locationHelperProvider, basketProgressBarRepositoryProvider, permissionHelperProvider, onboardingRepositoryProvider, notificationConsentVariantProvider, languageHelperProvider, marketDependencyProvider, bottomNavTooltipActionProvider, uiComponentTrackerProvider);
  }

  /**
   * Lets a caller that already holds instances build the interactor without Provider wrappers. The
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static MarketMainInteractorInput createInteractor(MarketMainModule instance,
      MarketMainInteractorOutput output, MainThread mainThread,
      ConfigurationRepository configurationRepository, AddressRepository addressRepository,
      PaymentRepository paymentRepository, MarketRepositoryProvider marketRepository,
      ClientRepository clientRepository, EnvironmentRepository environmentRepository,
      MarketOrderWorkerProvider workerProvider, Logger logger, LocationHelper locationHelper,
      BasketProgressBarRepository basketProgressBarRepository, PermissionHelper permissionHelper,
      OnboardingRepository onboardingRepository,
      NotificationConsentVariant notificationConsentVariant, LanguageHelper languageHelper,
      MarketDependencyProvider dependencyProvider,
      GetBottomNavTooltipAction getBottomNavTooltipAction, UiComponentTracker uiComponentTracker) {
    // If the module method returns null, the check throws a NullPointerException here, so callers
    // never receive a null interactor. Arguments go to the module in the same order they arrive.
    return Preconditions.checkNotNullFromProvides(instance.createInteractor(output, mainThread, configurationRepository, addressRepository, paymentRepository, marketRepository, clientRepository, environmentRepository, workerProvider, logger, locationHelper, basketProgressBarRepository, permissionHelper, onboardingRepository, notificationConsentVariant, languageHelper, dependencyProvider, getBottomNavTooltipAction, uiComponentTracker));
  }
}
