/*
 * Builds the checkout interactor output through TaxiCheckoutModule from an activity Context,
 * MainThread, ResourceHelper, ConfigurationRepository and Logger. The constructor or create stores
 * the module and five providers. get() resolves them in parameter order and passes the values to
 * the static method, which calls the module and rejects a null result.
 */
package com.dorvano.getirtaxi.di.module;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This binding is activity-scoped. The ActivityContext qualifier means the Context passed in is
 * the activity's, not the Application, so holding it beyond the activity keeps that activity
 * alive.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class TaxiCheckoutModule_ProvideTaxiCheckoutInteractorOutputFactory implements Factory<TaxiCheckoutInteractorOutput> {
  public final TaxiCheckoutModule module;

  /**
   * The Context is resolved anew on each get(), so each built output holds whatever activity the
   * component supplies at that moment.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Logger is used by this output and by the payment-options factories, but not by the checkout
   * interactor input.
   */
  public final Provider<Logger> loggerProvider;

  public TaxiCheckoutModule_ProvideTaxiCheckoutInteractorOutputFactory(TaxiCheckoutModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Stores without resolving or null-checking; a null provider fails only when get()
    // dereferences it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * As a Factory, and so a Provider, this can be given directly to the checkout interactor factory
   * as its output provider.
   */
  @Override
  public TaxiCheckoutInteractorOutput get() {
    // Resolves all five providers in parameter order and builds a new presenter on each call.
    // Scope reuse is not applied here.
    return provideTaxiCheckoutInteractorOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * The five provider types are all distinct, so arguments in the wrong order fail to compile.
   */
  public static TaxiCheckoutModule_ProvideTaxiCheckoutInteractorOutputFactory create(
      TaxiCheckoutModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new TaxiCheckoutModule_ProvideTaxiCheckoutInteractorOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * The TaxiCheckoutInteractorOutput returned here is the type the checkout interactor factory
   * takes as its output dependency.
   */
  public static TaxiCheckoutInteractorOutput provideTaxiCheckoutInteractorOutput(TaxiCheckoutModule module,
      Context context, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // The five resolved values go to the module without the module argument. A null return makes
    // checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTaxiCheckoutInteractorOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
