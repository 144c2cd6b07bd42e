/*
 * Dagger factory that produces the checkout screen's presenter, typed as
 * ArtisanCheckoutInteractorOutput, by delegating to the module's provideArtisanCheckoutPresenter.
 * The constructor or create() only stores the module and five providers. get() resolves each
 * provider and hands the values to the static provideArtisanCheckoutPresenter, which calls the
 * module and rejects a null result. Nothing is cached here, so the ActivityScoped marking takes
 * effect only through whatever holds this factory.
 */
package com.dorvano.getirartisan.feature.artisancheckout;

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
 * The Context input carries the ActivityContext qualifier, so the presenter gets the activity's
 * own context, which is valid only while that activity lives.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class ArtisanCheckoutModule_ProvideArtisanCheckoutPresenterFactory implements Factory<ArtisanCheckoutInteractorOutput> {
  /**
   * Held because provideArtisanCheckoutPresenter is an instance method of the module, so every
   * build needs a module object to call it on.
   */
  public final ArtisanCheckoutModule module;

  /**
   * Qualified with ActivityContext. An unqualified Context binding does not fill this slot.
   */
  public final Provider<Context> contextProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ArtisanCheckoutModule_ProvideArtisanCheckoutPresenterFactory(ArtisanCheckoutModule module,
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
   * Each call builds the presenter again from fresh provider values. The factory does no caching.
   */
  @Override
  public ArtisanCheckoutInteractorOutput get() {
    // All five providers are resolved before the module is called, left to right. If any provider
    // throws, the exception propagates out of get() and the module method never runs.
    return provideArtisanCheckoutPresenter(module, contextProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
  }

  public static ArtisanCheckoutModule_ProvideArtisanCheckoutPresenterFactory create(
      ArtisanCheckoutModule module, Provider<Context> contextProvider,
      Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Logger> loggerProvider) {
    // Equivalent to calling the constructor with the same six arguments. No provider is touched
    // until get().
    return new ArtisanCheckoutModule_ProvideArtisanCheckoutPresenterFactory(module, contextProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
  }

  /**
   * Takes ready instances. The order matches provideArtisanCheckoutPresenter's parameters.
   */
  public static ArtisanCheckoutInteractorOutput provideArtisanCheckoutPresenter(ArtisanCheckoutModule instance,
      Context context, MainThread mainThread, ResourceHelper resourceHelper,
      ConfigurationRepository configurationRepository, Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a successful get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanCheckoutPresenter(context, mainThread, resourceHelper, configurationRepository, logger));
  }
}
