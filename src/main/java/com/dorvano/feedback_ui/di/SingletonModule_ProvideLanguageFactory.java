package com.dorvano.feedback_ui.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means this binding is unscoped. Each get() calls provideLanguage again and
 * nothing here caches the String.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.CurrentLanguage")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideLanguageFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public SingletonModule_ProvideLanguageFactory(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // A SharedPreferences instance is taken from the provider on each call, not once at
    // construction.
    return provideLanguage(module, preferencesProvider.get());
  }

  public static SingletonModule_ProvideLanguageFactory create(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SingletonModule_ProvideLanguageFactory(module, preferencesProvider);
  }

  public static String provideLanguage(SingletonModule instance,
      SharedPreferences preferences) {
    // Throws NullPointerException if provideLanguage returns null, because the binding is declared
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideLanguage(preferences));
  }
}
