package com.dorvano.getirartisan.feature.promodetail;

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
 * Produces the presenter, typed as ArtisanCampaignInteractorOutput. The qualifier metadata names
 * ActivityContext, so the Context it receives is the activity's Context rather than the
 * application's. The factory keeps no instance between calls.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanCampaignModule_ProvidePresenterFactory implements Factory<ArtisanCampaignInteractorOutput> {
  public final ArtisanCampaignModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanCampaignModule_ProvidePresenterFactory(ArtisanCampaignModule module,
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

  /**
   * The context, main thread, resource helper, configuration and logger are fetched from their
   * providers on each call and then handed to ArtisanCampaignModule.providePresenter.
   */
  @Override
  public ArtisanCampaignInteractorOutput get() {
    return providePresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanCampaignModule_ProvidePresenterFactory create(
      ArtisanCampaignModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ArtisanCampaignModule_ProvidePresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * This can be called directly with dependencies that are already resolved, bypassing the
   * providers.
   */
  public static ArtisanCampaignInteractorOutput providePresenter(
      ArtisanCampaignModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
