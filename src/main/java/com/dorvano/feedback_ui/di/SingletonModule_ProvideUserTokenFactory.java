/*
 * Supplies the UserToken-qualified String, which SingletonModule derives from the
 * SharedPreferences produced by the injected provider. Each get() first obtains the preferences
 * and then calls the module. No token is cached, so a later get() goes through both steps again.
 */
package com.dorvano.feedback_ui.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.feedback.common.di.UserToken")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SingletonModule_ProvideUserTokenFactory implements Factory<String> {
  public final SingletonModule module;

  // Resolved on every get() rather than at construction, so building the factory does not touch
  // preferences.
  public final Provider<SharedPreferences> preferencesProvider;

  public SingletonModule_ProvideUserTokenFactory(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    return provideUserToken(module, preferencesProvider.get());
  }

  public static SingletonModule_ProvideUserTokenFactory create(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SingletonModule_ProvideUserTokenFactory(module, preferencesProvider);
  }

  public static String provideUserToken(SingletonModule instance, SharedPreferences preferences) {
    // The module must not return null; a null token throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserToken(preferences));
  }
}
