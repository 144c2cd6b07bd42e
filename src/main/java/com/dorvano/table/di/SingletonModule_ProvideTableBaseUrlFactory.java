/*
 * Supplies the String bound under the TableBaseUrl qualifier: get takes SharedPreferences from
 * preferencesProvider and passes it, with the held SingletonModule, to the static
 * provideTableBaseUrl, which delegates to the module and throws on null. Reading the base URL
 * therefore depends on a SharedPreferences binding, which the SharedPreferences factory in this
 * package can supply.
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
@QualifierMetadata("com.dorvano.table.di.TableBaseUrl")
@DaggerGenerated
public final class SingletonModule_ProvideTableBaseUrlFactory implements Factory<String> {
  public final SingletonModule module;

  public final Provider<SharedPreferences> preferencesProvider;

  public SingletonModule_ProvideTableBaseUrlFactory(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public String get() {
    // No result is kept here; each get re-runs the module method with the preferences object the
    // provider returns at that moment.
    return provideTableBaseUrl(module, preferencesProvider.get());
  }

  public static SingletonModule_ProvideTableBaseUrlFactory create(SingletonModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new SingletonModule_ProvideTableBaseUrlFactory(module, preferencesProvider);
  }

  public static String provideTableBaseUrl(SingletonModule instance,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideTableBaseUrl(preferences));
  }
}
