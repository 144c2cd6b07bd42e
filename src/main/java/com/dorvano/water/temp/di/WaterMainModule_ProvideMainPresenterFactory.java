/*
 * Builds the main-screen presenter, which the main interactor takes as its output and the home tab
 * presenter also receives. get resolves a context, the main thread, a resource helper, the
 * configuration repository and a logger, passes them to the module's provideMainPresenter, and
 * rejects a null result.
 */
package com.dorvano.water.temp.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.features.main.WaterMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scoped, so the activity component reuses one presenter while each get here builds a new
 * one. The recorded ActivityContext qualifier means the Context parameter is the activity context
 * Hilt binds, not the application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WaterMainModule_ProvideMainPresenterFactory
    implements Factory<WaterMainInteractorOutput> {
  /**
   * Module whose instance method does the construction; if it is null, get fails with
   * NullPointerException.
   */
  public final WaterMainModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public WaterMainModule_ProvideMainPresenterFactory(WaterMainModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call resolves all five providers in parameter order and invokes the module method again,
   * so any caching comes only from the component's scoping.
   */
  @Override
  public WaterMainInteractorOutput get() {
    return provideMainPresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static WaterMainModule_ProvideMainPresenterFactory create(WaterMainModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<Logger> loggerProvider) {
    return new WaterMainModule_ProvideMainPresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  public static WaterMainInteractorOutput provideMainPresenter(WaterMainModule module, Context context,
      MainThread mainThread, ResourceHelper resourceHelper, ConfigurationRepository configurationRepository, Logger logger) {
    // Throws NullPointerException instead of returning if the module gives null.
    return Preconditions.checkNotNullFromProvides(module.provideMainPresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
