/*
 * Dagger factory that builds an ArtisanResourceProvider from an Application and a LanguageHelper.
 * get pulls a value from each provider and passes both to newInstance, which calls the constructor
 * directly, so each get call creates a new ArtisanResourceProvider. create only wraps the two
 * providers in a factory.
 */
package com.dorvano.local.ui.util;

import android.app.Application;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanResourceProvider_Factory implements Factory<ArtisanResourceProvider> {
  public final Provider<Application> applicationProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public ArtisanResourceProvider_Factory(Provider<Application> applicationProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public ArtisanResourceProvider get() {
    // Both providers are queried on every call, in application then language-helper order.
    return newInstance(applicationProvider.get(), languageHelperProvider.get());
  }

  public static ArtisanResourceProvider_Factory create(
      Provider<Application> applicationProvider, Provider<LanguageHelper> languageHelperProvider) {
    return new ArtisanResourceProvider_Factory(applicationProvider, languageHelperProvider);
  }

  public static ArtisanResourceProvider newInstance(Application application,
      LanguageHelper languageHelper) {
    return new ArtisanResourceProvider(application, languageHelper);
  }
}
