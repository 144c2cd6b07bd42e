package com.dorvano.getirtaxi.di.module;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Hilt caches this binding once per activity (ActivityScoped). The Context passed in carries the
 * ActivityContext qualifier, so it is the activity itself and not the application.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorOutputFactory implements Factory<TaxiPaymentOptionsInteractorOutput> {
  public final TaxiPaymentOptionsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorOutputFactory(
      TaxiPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all five providers in declaration order. Whether that yields new objects
   * depends on how each dependency is bound.
   */
  @Override
  public TaxiPaymentOptionsInteractorOutput get() {
    return provideTaxiPaymentOptionsInteractorOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * This matches the constructor. The providers are only stored here and are not resolved until
   * get runs.
   */
  public static TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorOutputFactory create(
      TaxiPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * This builds a presenter from already-resolved dependencies, so no factory instance is needed.
   * The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static TaxiPaymentOptionsInteractorOutput provideTaxiPaymentOptionsInteractorOutput(
      TaxiPaymentOptionsModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxiPaymentOptionsInteractorOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
