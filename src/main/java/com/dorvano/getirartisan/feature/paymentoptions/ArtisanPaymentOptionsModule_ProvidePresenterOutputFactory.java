package com.dorvano.getirartisan.feature.paymentoptions;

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
 * Factory for the presenter, exposed as ArtisanPaymentOptionsInteractorOutput. The qualifier
 * metadata marks the Context as the activity context, not the application context.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanPaymentOptionsModule_ProvidePresenterOutputFactory implements Factory<ArtisanPaymentOptionsInteractorOutput> {
  // The module is kept as an instance because providePresenterOutput is called on it.
  public final ArtisanPaymentOptionsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanPaymentOptionsModule_ProvidePresenterOutputFactory(
      ArtisanPaymentOptionsModule module, Provider<Context> contextProvider,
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
  public ArtisanPaymentOptionsInteractorOutput get() {
    // Resolves every provider and builds a new presenter on each call. Keeping one per activity
    // depends on the component, not on this class.
    return providePresenterOutput(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanPaymentOptionsModule_ProvidePresenterOutputFactory create(
      ArtisanPaymentOptionsModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new ArtisanPaymentOptionsModule_ProvidePresenterOutputFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  // The static method is named providePresenter, but the module method it calls is
  // providePresenterOutput. Rename the two together.
  public static ArtisanPaymentOptionsInteractorOutput providePresenterOutput(
      ArtisanPaymentOptionsModule instance, Context context, MainThread mainThread,
      ResourceHelper resourceHelper, ConfigurationRepository configurationRepository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenterOutput(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
