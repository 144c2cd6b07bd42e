/*
 * Supplies Dagger with the String marked by the CurrentLanguage qualifier by delegating to
 * SingletonModule.provideCurrentLanguage. Each get first fetches a SharedPreferences from the
 * injected provider, then calls the module with it. The factory caches nothing, so every get
 * repeats both steps.
 */
package com.dorvano.donation.presentation.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.CurrentLanguage")
@DaggerGenerated
public final class SingletonModule_ProvideCurrentLanguageFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SingletonModule_ProvideCurrentLanguageFactory(SingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // Preferences are fetched on each call, not at construction, so this reads whatever instance
    // the provider returns at that time.
    return provideCurrentLanguage(module, sharedPreferencesProvider.get());
  }

  public static SingletonModule_ProvideCurrentLanguageFactory create(SingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SingletonModule_ProvideCurrentLanguageFactory(module, sharedPreferencesProvider);
  }

  public static String provideCurrentLanguage(SingletonModule instance,
      SharedPreferences sharedPreferences) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // injected code never receives a null language.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentLanguage(sharedPreferences));
  }
}
