package com.dorvano.local.basket.di;

import android.content.Context;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.local.basket.ui.ArtisanBasketPopUpInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite its name, this produces the ArtisanBasketPopUpInteractorOutput. The recorded qualifier
 * means the Context it receives is the activity context, not the application one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ActivityContext"
)
@DaggerGenerated
public final class LocalBasketDataModule_ProvideInteractorOutputFactory implements Factory<ArtisanBasketPopUpInteractorOutput> {
  /**
   * This is the activity-qualified Context, so whatever is built from it is handed an activity and
   * tied to that activity's lifetime.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public LocalBasketDataModule_ProvideInteractorOutputFactory(
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ArtisanBasketPopUpInteractorOutput get() {
    // All five providers are resolved on every call, in constructor order.
    return provideInteractorOutput(contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static LocalBasketDataModule_ProvideInteractorOutputFactory create(
      Provider<Context> contextProvider, Provider<MainThread> mainThreadProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new LocalBasketDataModule_ProvideInteractorOutputFactory(contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * The arguments are passed unchanged to the module singleton.
   */
  public static ArtisanBasketPopUpInteractorOutput provideInteractorOutput(Context context,
      MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(LocalBasketDataModule.INSTANCE.provideInteractorOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
