/*
 * Builds a ProductsInteractorOutput on demand from an Activity, a main-thread executor, a
 * configuration repository, a resource helper and a logger. The constructor or create only stores
 * the module and the five providers. Each get() resolves all five and hands the values to the
 * static provideProductsInteractorOutput, which calls the module's instance method. Nothing is
 * cached here, so any one-per-activity reuse comes from whatever wraps this factory.
 */
package com.dorvano.market.feature.products;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory that provides ProductsInteractorOutput through the module's
 * provideProductsInteractorOutput. This is the output type the interactor factory's outputProvider
 * asks for.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProductsModule_ProvideProductsInteractorOutputFactory implements Factory<ProductsInteractorOutput> {
  public final ProductsModule module;

  /**
   * Fetched again on each get(), so every output is built against whatever Activity the provider
   * returns at that moment.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the providers without calling them. No dependency is resolved until get() runs.
   */
  public ProductsModule_ProvideProductsInteractorOutputFactory(ProductsModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProductsInteractorOutput get() {
    // Providers are resolved in argument order: activity, main thread, configuration, resources,
    // logger. If one throws, the later ones are never asked and no output is built.
    return provideProductsInteractorOutput(module, activityProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  /**
   * Does the same as the constructor, and the component can use either one to wire this binding.
   */
  public static ProductsModule_ProvideProductsInteractorOutputFactory create(ProductsModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new ProductsModule_ProvideProductsInteractorOutputFactory(module, activityProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * Static path that takes resolved dependencies. The module's result goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static ProductsInteractorOutput provideProductsInteractorOutput(ProductsModule instance,
      Activity activity, MainThread mainThreadImpl,
      ConfigurationRepository configurationRepositoryImpl, ResourceHelper resourceHelper,
      Logger logger) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // callers never receive a null output.
    return Preconditions.checkNotNullFromProvides(instance.provideProductsInteractorOutput(activity, mainThreadImpl, configurationRepositoryImpl, resourceHelper, logger));
  }
}
