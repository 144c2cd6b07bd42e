package com.dorvano.market.feature.orderdetail;

import android.app.Activity;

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
 * Binds the presenter under the OrderDetailInteractorOutput type. The interactor factory in this
 * package consumes that same type, so the presenter becomes the interactor's output.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class OrderDetailModule_ProvideOrderDetailOutputFactory implements Factory<OrderDetailInteractorOutput> {
  public final OrderDetailModule module;

  public final Provider<Activity> activityProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public OrderDetailModule_ProvideOrderDetailOutputFactory(OrderDetailModule module,
      Provider<Activity> activityProvider, Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrderDetailInteractorOutput get() {
    // Each call resolves the activity, main thread, configuration, resource helper and logger
    // once, then calls the module's provideOrderDetailOutput.
    return provideOrderDetailOutput(module, activityProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), resourceHelperProvider.get(), loggerProvider.get());
  }

  public static OrderDetailModule_ProvideOrderDetailOutputFactory create(
      OrderDetailModule module, Provider<Activity> activityProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider) {
    return new OrderDetailModule_ProvideOrderDetailOutputFactory(module, activityProvider, mainThreadProvider, configurationRepositoryProvider, resourceHelperProvider, loggerProvider);
  }

  /**
   * The method is named for the presenter but delegates to provideOrderDetailOutput. Renaming
   * either one must keep the two in step.
   */
  public static OrderDetailInteractorOutput provideOrderDetailOutput(OrderDetailModule instance,
      Activity activity, MainThread mainThread, ConfigurationRepository configurationRepository,
      ResourceHelper resourceHelper, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideOrderDetailOutput(activity, mainThread, configurationRepository, resourceHelper, logger));
  }
}
