/*
 * Supplies the track-order screen's ArtisanTrackOrderInteractorOutput by asking
 * ArtisanTrackOrderModule.providePresenter for it. The factory keeps the module and five
 * providers. get() resolves them and passes the values to the static providePresenter, which
 * forwards them and null-checks the result. The interactor factory in this package takes an
 * ArtisanTrackOrderInteractorOutput, so building an interactor first needs a binding for this
 * type.
 */
package com.dorvano.getirartisan.feature.track;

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
 * The Context is qualified with ActivityContext, so the presenter receives the activity's context
 * rather than the application's.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ActivityContext"})
@DaggerGenerated
public final class ArtisanTrackOrderModule_ProvidePresenterFactory implements Factory<ArtisanTrackOrderInteractorOutput> {
  // The module whose providePresenter does the building; the static helper receives it as its
  // instance argument.
  public final ArtisanTrackOrderModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanTrackOrderModule_ProvidePresenterFactory(
      ArtisanTrackOrderModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    // The constructor only stores references and calls no provider, so a provider that would fail
    // does so only when get() runs.
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  // The five providers are read left to right: context, main thread, configuration, resource
  // helper, logger. A failure in any of them leaves no presenter.
  @Override
  public ArtisanTrackOrderInteractorOutput get() {
    return providePresenter(module, contextProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  // Static entry point with the same parameter order as the constructor. No provider is resolved
  // until get() is called on the result.
  public static ArtisanTrackOrderModule_ProvidePresenterFactory create(
      ArtisanTrackOrderModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new ArtisanTrackOrderModule_ProvidePresenterFactory(module, contextProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, loggerProvider);
  }

  // Forwards to the module's providePresenter with the arguments in this same order.
  public static ArtisanTrackOrderInteractorOutput providePresenter(
      ArtisanTrackOrderModule instance, Context context, MainThread mainThread,
      ConfigurationRepository configurationRepository, ResourceHelper resourceHelper,
      Logger logger) {
    // A null from the module makes checkNotNullFromProvides throw, so callers of get() never
    // receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, mainThread, configurationRepository, resourceHelper, logger));
  }
}
