/*
 * Supplies an AppLifecycleHelper from four dependencies: an app-open event controller, a
 * configuration repository, a client repository and an analytics helper. Each get resolves the
 * four providers in order and hands the values to provideAppLifecycleHelper. That method delegates
 * to UtilityModule's companion and turns a null result into an exception.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.AppOpenEventController;
import com.dorvano.common.util.helper.AppLifecycleHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope metadata is recorded only. Every get runs the companion method again, so
 * this class alone yields a new helper per call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UtilityModule_Companion_ProvideAppLifecycleHelperFactory implements Factory<AppLifecycleHelper> {
  /**
   * Provider for the AppOpenEventController that the companion method receives as its first
   * argument.
   */
  public final Provider<AppOpenEventController> controllerProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The constructor stores the providers without calling them, so no dependency is resolved until
   * get runs.
   */
  public UtilityModule_Companion_ProvideAppLifecycleHelperFactory(
      Provider<AppOpenEventController> controllerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.controllerProvider = controllerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AppLifecycleHelper get() {
    // The providers are resolved left to right on each call. If an earlier one throws, the later
    // providers are never asked and the companion method is not reached.
    return provideAppLifecycleHelper(controllerProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static factory method with the same parameter order as the constructor, which it calls
   * unchanged.
   */
  public static UtilityModule_Companion_ProvideAppLifecycleHelperFactory create(
      Provider<AppOpenEventController> controllerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new UtilityModule_Companion_ProvideAppLifecycleHelperFactory(controllerProvider, configurationRepositoryProvider, clientRepositoryProvider, analyticsHelperProvider);
  }

  /**
   * Usable without a factory when all four values are already at hand. The parameter order must
   * match the companion method and every list in this class.
   */
  public static AppLifecycleHelper provideAppLifecycleHelper(AppOpenEventController controller,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideAppLifecycleHelper(controller, configurationRepository, clientRepository, analyticsHelper));
  }
}
