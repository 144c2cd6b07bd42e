package com.dorvano.water.temp.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.water.temp.features.promoselection.WaterSelectPromoPopUpInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The ActivityContext qualifier is recorded for the Context parameter, so the context provider
 * must be the activity-context binding. Scope is only metadata, and nothing is cached here.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class WaterSelectPromoPopUpModule_CreatePresenterFactory implements Factory<WaterSelectPromoPopUpInteractorOutput> {
  /**
   * A null module fails with a NullPointerException only when get() first runs.
   */
  public final WaterSelectPromoPopUpModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public WaterSelectPromoPopUpModule_CreatePresenterFactory(
      WaterSelectPromoPopUpModule module, Provider<Context> contextProvider,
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

  /**
   * Each call asks all five providers in argument order and runs the module method again. If one
   * throws, the rest are skipped.
   */
  @Override
  public WaterSelectPromoPopUpInteractorOutput get() {
    return createPresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  /**
   * This is the same as the constructor; providers must follow the module method's parameter
   * order.
   */
  public static WaterSelectPromoPopUpModule_CreatePresenterFactory create(
      WaterSelectPromoPopUpModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new WaterSelectPromoPopUpModule_CreatePresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * The presenter is built from ready instances, and its result goes through Preconditions.checkNotNullFromProvides.
   */
  public static WaterSelectPromoPopUpInteractorOutput createPresenter(
      WaterSelectPromoPopUpModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.createPresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
