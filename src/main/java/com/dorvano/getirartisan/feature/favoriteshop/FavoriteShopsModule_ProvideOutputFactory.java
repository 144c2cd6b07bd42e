/*
 * Dagger factory that builds the favourite-shops presenter, exposed as
 * FavoriteShopInteractorOutput, from an activity Context, a MainThread executor, a ResourceHelper,
 * the ConfigurationRepository and a Logger. get() resolves those five providers and calls the
 * static provideOutput, which delegates to the module's provideOutput and rejects a null result.
 * FavoriteShopsModule_ProvideInteractorFactory takes a provider of this same output type, so
 * building an interactor also resolves this binding.
 */
package com.dorvano.getirartisan.feature.favoriteshop;

import android.content.Context;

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
 * ActivityScoped binding. The Context parameter carries the ActivityContext qualifier, so the
 * presenter receives the activity's context, not the application's.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class FavoriteShopsModule_ProvideOutputFactory implements Factory<FavoriteShopInteractorOutput> {
  /**
   * Held because provideOutput is called on the module object, not statically.
   */
  public final FavoriteShopsModule module;

  /**
   * A presenter that keeps this Context is useful only while the activity that supplied it is
   * alive.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The constructor only stores references, so a provider that would fail is not noticed until the
   * first get().
   */
  public FavoriteShopsModule_ProvideOutputFactory(FavoriteShopsModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FavoriteShopInteractorOutput get() {
    // All five dependencies are fetched on each get(). Caching is left to the component's
    // ActivityScoped binding.
    return provideOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static FavoriteShopsModule_ProvideOutputFactory create(
      FavoriteShopsModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Same as the constructor. No provider is called at this point.
    return new FavoriteShopsModule_ProvideOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * The parameter order mirrors FavoriteShopsModule.provideFavoriteShopPresenter, after the
   * leading module instance.
   */
  public static FavoriteShopInteractorOutput provideOutput(
      FavoriteShopsModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    // checkNotNullFromProvides turns a null presenter from the module into a NullPointerException,
    // so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
