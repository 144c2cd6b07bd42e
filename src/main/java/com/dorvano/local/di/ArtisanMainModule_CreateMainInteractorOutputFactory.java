/*
 * Builds the main presenter, typed as ArtisanMainInteractorOutput, from a context, main thread,
 * resource helper, configuration repository and logger. The constructor and create only store
 * providers. get resolves them and passes the values, with the module, to the static
 * createMainInteractorOutput, which calls the module and rejects a null result. Two other
 * factories in this document take this output type: the main interactor factory and the campaign
 * tab presenter factory.
 */
package com.dorvano.local.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.feature.main.ArtisanMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the main presenter as the ArtisanMainInteractorOutput used by both the main interactor
 * factory and the home tab presenter factory. Under the ActivityContext qualifier, contextProvider
 * must give the activity's context, not the application's.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanMainModule_CreateMainInteractorOutputFactory implements Factory<ArtisanMainInteractorOutput> {
  public final ArtisanMainModule module;

  /**
   * Stored as a Provider, so the context is looked up on each call to get rather than fixed when
   * the factory is built.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  /**
   * The main interactor factory takes this same repository type. This class only forwards what the
   * provider returns.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanMainModule_CreateMainInteractorOutputFactory(ArtisanMainModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // No argument is checked for null. A null provider fails only when get calls it.
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Resolves all five providers on each call and keeps no instance.
   */
  @Override
  public ArtisanMainInteractorOutput get() {
    // The arguments are evaluated from context to logger. An exception from any provider ends the
    // call before the module is asked, and the values already resolved are dropped.
    return createMainInteractorOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanMainModule_CreateMainInteractorOutputFactory create(ArtisanMainModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Each call returns a new factory around the same provider objects. Nothing is cached or
    // validated.
    return new ArtisanMainModule_CreateMainInteractorOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Arguments go to createMainInteractorOutput by position, so every parameter list must keep this
   * order.
   */
  public static ArtisanMainInteractorOutput createMainInteractorOutput(ArtisanMainModule instance,
      Context context, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // A null return from the module's createMainInteractorOutput makes checkNotNullFromProvides
    // throw NullPointerException. Any non-null value is passed back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.createMainInteractorOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
