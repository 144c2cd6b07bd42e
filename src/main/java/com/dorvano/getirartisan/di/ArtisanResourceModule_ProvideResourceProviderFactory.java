/*
 * Provides the ArtisanResourceProvider from the Android Application and a LanguageHelper: get()
 * resolves both providers, ArtisanResourceModule builds the object, and a null result throws
 * NullPointerException.
 */
package com.dorvano.getirartisan.di;

import android.app.Application;

import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.local.ui.util.ArtisanResourceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ArtisanResourceModule_ProvideResourceProviderFactory implements Factory<ArtisanResourceProvider> {
  /**
   * The Application provider is stored unresolved and is read only inside get().
   */
  public final Provider<Application> applicationProvider;

  /**
   * The language helper is passed alongside the Application, so the module sees both when building
   * the provider.
   */
  public final Provider<LanguageHelper> languageHelperProvider;

  public ArtisanResourceModule_ProvideResourceProviderFactory(
      Provider<Application> applicationProvider, Provider<LanguageHelper> languageHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public ArtisanResourceProvider get() {
    // Resolves both providers on every call. The factory holds no instance, so a second get()
    // builds a second resource provider unless the component caches it.
    return provideResourceProvider(applicationProvider.get(), languageHelperProvider.get());
  }

  public static ArtisanResourceModule_ProvideResourceProviderFactory create(
      Provider<Application> applicationProvider, Provider<LanguageHelper> languageHelperProvider) {
    // Allocates a new factory per call, and the same two providers may back several factories.
    return new ArtisanResourceModule_ProvideResourceProviderFactory(applicationProvider, languageHelperProvider);
  }

  public static ArtisanResourceProvider provideResourceProvider(Application application,
      LanguageHelper languageHelper) {
    // Static entry for callers that already have both objects; it skips the providers but keeps
    // the null check.
    return Preconditions.checkNotNullFromProvides(ArtisanResourceModule.INSTANCE.provideResourceProvider(application, languageHelper));
  }
}
