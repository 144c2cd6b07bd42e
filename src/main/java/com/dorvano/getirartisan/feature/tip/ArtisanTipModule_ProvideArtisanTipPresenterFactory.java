package com.dorvano.getirartisan.feature.tip;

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
 * Like the interactor factory, this class caches nothing: each get() calls
 * provideTipPaymentPresenter again. The metadata marks the Context as the activity context, not
 * the application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanTipModule_ProvideArtisanTipPresenterFactory implements Factory<ArtisanTipPaymentInteractorOutput> {
  public final ArtisanTipModule module;

  /**
   * The activity context reaches the presenter through this provider, so the presenter is tied to
   * the activity that requested it.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanTipModule_ProvideArtisanTipPresenterFactory(ArtisanTipModule module,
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
  public ArtisanTipPaymentInteractorOutput get() {
    // Its result is typed as ArtisanTipPaymentInteractorOutput, the same type the interactor
    // factory's outputProvider supplies.
    return provideArtisanTipPresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanTipModule_ProvideArtisanTipPresenterFactory create(ArtisanTipModule module,
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ArtisanTipModule_ProvideArtisanTipPresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Forwards resolved values to the module in its parameter order, and passes the result through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ArtisanTipPaymentInteractorOutput provideArtisanTipPresenter(
      ArtisanTipModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanTipPresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
