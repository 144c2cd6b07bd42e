package com.dorvano.getirartisan.feature.promoselection;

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
 * The recorded qualifier means the Context provider must be the activity-context binding, not the
 * application one. The presenter receives the activity as its Context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanSelectPromoPopUpModule_ProvidePresenterFactory implements Factory<ArtisanSelectPromoPopUpInteractorOutput> {
  public final ArtisanSelectPromoPopUpModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanSelectPromoPopUpModule_ProvidePresenterFactory(
      ArtisanSelectPromoPopUpModule module, Provider<Context> contextProvider,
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

  @Override
  public ArtisanSelectPromoPopUpInteractorOutput get() {
    // Builds a new presenter on each call, and scoping is left to the component. Because the
    // interactor factory asks for this presenter, both must share one instance per activity for
    // calls to reach the same object.
    return providePresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanSelectPromoPopUpModule_ProvidePresenterFactory create(
      ArtisanSelectPromoPopUpModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ArtisanSelectPromoPopUpModule_ProvidePresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Static form taking ready instances, and the module method's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ArtisanSelectPromoPopUpInteractorOutput providePresenter(
      ArtisanSelectPromoPopUpModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
