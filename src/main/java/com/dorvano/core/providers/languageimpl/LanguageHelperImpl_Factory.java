/*
 * Builds LanguageHelperImpl objects from a SharedPreferences provider and an application Context
 * provider. Each get() pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. The result is a new instance on every call. create only wraps the two
 * providers in a factory.
 */
package com.dorvano.core.providers.languageimpl;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context dependency as the application context rather than an
 * activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LanguageHelperImpl_Factory implements Factory<LanguageHelperImpl> {
  public final Provider<SharedPreferences> preferencesProvider;

  public final Provider<Context> contextProvider;

  public LanguageHelperImpl_Factory(Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageHelperImpl get() {
    return newInstance(preferencesProvider.get(), contextProvider.get());
  }

  public static LanguageHelperImpl_Factory create(Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new LanguageHelperImpl_Factory(preferencesProvider, contextProvider);
  }

  public static LanguageHelperImpl newInstance(SharedPreferences preferences, Context context) {
    return new LanguageHelperImpl(preferences, context);
  }
}
