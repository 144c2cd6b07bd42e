/*
 * Dagger factory for the activity-scoped ActivationInteractorOutput binding, the presenter side of
 * the activation screen. Its get() pulls the current Activity, a MainThread, a ResourceHelper, a
 * ConfigurationRepository, a CommonHelper and a Logger from their providers, in that order, and
 * passes them to ActivationModule.provideActivationPresenter. The value built here has the type
 * that the interactor factory requests through its outputProvider.
 */
package com.dorvano.core.feature.activation;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.util.helper.CommonHelper;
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
 * Marks the binding as activity scoped; caching, if any, happens in the component around this
 * factory, not in it.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActivationModule_ProvideActivationPresenterFactory implements Factory<ActivationInteractorOutput> {
  public final ActivationModule module;

  // Gives the presenter's builder the hosting Activity; the factory keeps only the provider, never
  // the activity itself.
  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CommonHelper> commonHelperProvider;

  public final Provider<Logger> loggerProvider;

  // Only stores providers; no dependency is resolved until get() runs.
  public ActivationModule_ProvideActivationPresenterFactory(ActivationModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.commonHelperProvider = commonHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  // All six providers are called on every get(), including the Activity one, before the module is
  // asked for a presenter.
  @Override
  public ActivationInteractorOutput get() {
    return provideActivationPresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), commonHelperProvider.get(), loggerProvider.get());
  }

  // Mirrors the constructor's parameter order; the seven parameter types are distinct, so a
  // swapped argument does not compile.
  public static ActivationModule_ProvideActivationPresenterFactory create(
      ActivationModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CommonHelper> commonHelperProvider, Provider<Logger> loggerProvider) {
    return new ActivationModule_ProvideActivationPresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, commonHelperProvider, loggerProvider);
  }

  // Static entry that skips the factory instance. The module decides how the Activity, the helpers
  // and the logger are combined into a presenter, and the result passes through Preconditions.checkNotNullFromProvides.
  public static ActivationInteractorOutput provideActivationPresenter(ActivationModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, CommonHelper commonHelper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivationPresenter(activity, mainThread, resourceHelper, configurationRepository, commonHelper, logger));
  }
}
