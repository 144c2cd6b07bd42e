/*
 * Builds ResourceHelperImpl objects from the Application and a LanguageHelper. create stores the
 * two providers. Each get() asks the Application provider first and then the LanguageHelper
 * provider, and hands both values to newInstance, which calls the constructor directly.
 */
package com.dorvano.core.providers.resourceimpl;

import android.app.Application;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Neither a scope nor a qualifier is set, so every get() builds a new ResourceHelperImpl and the
 * Application comes from its unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourceHelperImpl_Factory implements Factory<ResourceHelperImpl> {
  public final Provider<Application> applicationProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public ResourceHelperImpl_Factory(Provider<Application> applicationProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public ResourceHelperImpl get() {
    return newInstance(applicationProvider.get(), languageHelperProvider.get());
  }

  public static ResourceHelperImpl_Factory create(Provider<Application> applicationProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new ResourceHelperImpl_Factory(applicationProvider, languageHelperProvider);
  }

  /**
   * This is a static path for callers that already hold both dependencies, so the providers are
   * bypassed.
   */
  public static ResourceHelperImpl newInstance(Application application,
      LanguageHelper languageHelper) {
    return new ResourceHelperImpl(application, languageHelper);
  }
}
