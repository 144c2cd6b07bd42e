/*
 * Supplies Dagger with the String marked by the UserToken qualifier by delegating to
 * SingletonModule.provideUserToken. Each get fetches SharedPreferences from the injected provider
 * and hands it to the module. The factory keeps no copy of the result, so each call asks the
 * module again.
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
@QualifierMetadata("com.dorvano.donation.common.di.UserToken")
@DaggerGenerated
public final class SingletonModule_ProvideUserTokenFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public SingletonModule_ProvideUserTokenFactory(SingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public String get() {
    // Preferences are obtained per call, so the module reads from the instance the provider
    // returns at that moment.
    return provideUserToken(module, sharedPreferencesProvider.get());
  }

  public static SingletonModule_ProvideUserTokenFactory create(SingletonModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SingletonModule_ProvideUserTokenFactory(module, sharedPreferencesProvider);
  }

  public static String provideUserToken(SingletonModule instance,
      SharedPreferences sharedPreferences) {
    // Throws NullPointerException when the module returns null, so an empty result must be a
    // non-null String.
    return Preconditions.checkNotNullFromProvides(instance.provideUserToken(sharedPreferences));
  }
}
