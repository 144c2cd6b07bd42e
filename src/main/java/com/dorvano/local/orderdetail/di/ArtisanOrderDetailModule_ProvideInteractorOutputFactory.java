package com.dorvano.local.orderdetail.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.local.orderdetail.ArtisanOrderDetailInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the ArtisanOrderDetailInteractorOutput by calling the module's provideInteractorOutput,
 * whatever the factory's name says. The Context is qualified as the activity context. Reuse within
 * one activity comes from the component's scope.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanOrderDetailModule_ProvideInteractorOutputFactory implements Factory<ArtisanOrderDetailInteractorOutput> {
  public final ArtisanOrderDetailModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanOrderDetailModule_ProvideInteractorOutputFactory(
      ArtisanOrderDetailModule module, Provider<Context> contextProvider,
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

  // Resolves all five providers on every call, in argument order. A throwing provider stops
  // construction before the module method runs.
  @Override
  public ArtisanOrderDetailInteractorOutput get() {
    return provideInteractorOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanOrderDetailModule_ProvideInteractorOutputFactory create(
      ArtisanOrderDetailModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ArtisanOrderDetailModule_ProvideInteractorOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  // Takes already-resolved values. The parameter order follows provideInteractorOutput, so a
  // change to that method needs matching changes here, in get() and in create.
  public static ArtisanOrderDetailInteractorOutput provideInteractorOutput(
      ArtisanOrderDetailModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
