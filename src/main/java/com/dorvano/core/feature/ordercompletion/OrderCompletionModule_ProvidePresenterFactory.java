package com.dorvano.core.feature.ordercompletion;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.feature.base.BaseInteractorOutput;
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
 * The metadata marks this binding as activity-scoped. The factory itself builds a new presenter on
 * each get(), so any caching is done by the component, not here.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class OrderCompletionModule_ProvidePresenterFactory implements Factory<BaseInteractorOutput> {
  /**
   * The module instance is kept because providePresenter is an instance method on it.
   */
  public final OrderCompletionModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public OrderCompletionModule_ProvidePresenterFactory(OrderCompletionModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * All five dependencies are resolved before the module is called. The Activity provider ties
   * this binding to an activity component.
   */
  @Override
  public BaseInteractorOutput get() {
    return providePresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static OrderCompletionModule_ProvidePresenterFactory create(
      OrderCompletionModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new OrderCompletionModule_ProvidePresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * If providePresenter returns null, this throws a NullPointerException. The null is therefore
   * reported here, not later inside the interactor that consumes it.
   */
  public static BaseInteractorOutput providePresenter(OrderCompletionModule instance,
      Activity activity, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
  }
}
