package com.dorvano.getirartisan.feature.shopdetail.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context qualifier is ActivityContext, so the presenter receives the activity's context
 * rather than the application's. Anything holding it must not outlive that activity.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ActivityContext"
)
@DaggerGenerated
public final class ShopDetailModule_ProvidePresenterFactory implements Factory<ShopDetailInteractorOutput> {
  public final ShopDetailModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The module is held as an instance because providePresenter is an instance method, not a static
   * one.
   */
  public ShopDetailModule_ProvidePresenterFactory(ShopDetailModule module,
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
  public ShopDetailInteractorOutput get() {
    // Each call resolves all five providers before delegating. The factory keeps no instance of
    // its own.
    return providePresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ShopDetailModule_ProvidePresenterFactory create(ShopDetailModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ShopDetailModule_ProvidePresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  public static ShopDetailInteractorOutput providePresenter(
      ShopDetailModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    // The result is exposed only as ShopDetailInteractorOutput. This is the same type the
    // interactor factory takes as its output provider, which links presenter and interactor.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
