/*
 * Supplies the String bound under the UserToken qualifier by passing SharedPreferences from
 * preferencesProvider, with the held SingletonModule, to provideUserToken, which delegates to the
 * module and throws on a null result.
 */
package com.dorvano.table.di;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.UserToken")
@DaggerGenerated
public final class SingletonModule_ProvideUserTokenFactory implements Factory<String> {
  public final SingletonModule module;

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
    // Since null is rejected, the module must return a non-null String even when no token is
    // stored, or injecting UserToken throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideUserToken(preferences));
  }
}
