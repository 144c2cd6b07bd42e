/*
 * Supplies the checkout interactor output for dependency injection. The constructor or create()
 * stores a module and five providers. get() resolves each provider and passes the instances to the
 * static provideCheckoutInteractorOutput, which delegates to the module. Nothing is resolved until
 * get() runs, and callers that already hold instances can call the static method directly.
 */
package com.dorvano.water.temp.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.features.checkout.WaterCheckoutInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scoped like the checkout interactor. This class still calls the module on every get(),
 * so one presenter per activity rests on its holder.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WaterCheckoutModule_ProvideCheckoutInteractorOutputFactory implements Factory<WaterCheckoutInteractorOutput> {
  /**
   * Kept because the module method is an instance method; a null module is accepted here and fails
   * with a NullPointerException on the first get().
   */
  public final WaterCheckoutModule module;

  /**
   * The binding is qualified as ActivityContext, so this must be the provider bound under that
   * qualifier and not an application context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public WaterCheckoutModule_ProvideCheckoutInteractorOutputFactory(WaterCheckoutModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Only stores the providers, so the graph can be wired before any dependency exists.
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves the providers left to right; if one throws, the later ones are not asked
   * and the module is not called.
   */
  @Override
  public WaterCheckoutInteractorOutput get() {
    // Argument order must follow the parameters of the module's provideCheckoutInteractorOutput;
    // all five types differ, so a mismatch will not compile.
    return provideCheckoutInteractorOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the same factory as the constructor, with the same argument order.
   */
  public static WaterCheckoutModule_ProvideCheckoutInteractorOutputFactory create(
      WaterCheckoutModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new WaterCheckoutModule_ProvideCheckoutInteractorOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  public static WaterCheckoutInteractorOutput provideCheckoutInteractorOutput(WaterCheckoutModule instance,
      Context context, MainThread mainThread, ResourceHelper helper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // A null from the module throws here rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideCheckoutInteractorOutput(context, mainThread, helper, configurationRepository, logger));
  }
}
