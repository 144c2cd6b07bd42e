/*
 * Dagger factory that supplies the SharedPreferences marked with the GetirPreference qualifier.
 * get reads the application Context from contextProvider and passes it to the static
 * provideGetirPreference, which calls StorageModule.INSTANCE. Scope metadata names
 * javax.inject.Singleton, but the factory itself keeps no value, so every get calls the module
 * again.
 */
package com.dorvano.finance.gfcore.impl.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.GetirPreference",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideGetirPreferenceFactory implements Factory<SharedPreferences> {
  public final Provider contextProvider;

  public StorageModule_ProvideGetirPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideGetirPreference((Context) contextProvider.get());
  }

  // create only stores the provider; the Context is not read until get is called.
  public static StorageModule_ProvideGetirPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideGetirPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideGetirPreference(Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideGetirPreference(context));
  }
}
