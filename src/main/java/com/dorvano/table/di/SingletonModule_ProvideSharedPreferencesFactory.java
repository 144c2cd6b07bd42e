/*
 * Supplies SharedPreferences built by the held SingletonModule from a Context taken from
 * contextProvider on each get; the qualifier metadata names Hilt's ApplicationContext qualifier,
 * so the Context dependency is expected to be the application one.
 */
package com.dorvano.table.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SingletonModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final SingletonModule module;

  public final Provider<Context> contextProvider;

  public SingletonModule_ProvideSharedPreferencesFactory(SingletonModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is requested before the module call on every get, and this class keeps no
    // result, so each request runs the module method again.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static SingletonModule_ProvideSharedPreferencesFactory create(SingletonModule module,
      Provider<Context> contextProvider) {
    return new SingletonModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(SingletonModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
