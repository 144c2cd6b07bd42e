package com.dorvano.finance.gfcore.impl.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the SharedPreferences qualified as SecurePreference, built from the application
 * context. The Singleton scope is only recorded here; this factory does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.SecurePreference",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideSecurePreferenceFactory implements Factory<SharedPreferences> {
  public final Provider contextProvider;

  public StorageModule_ProvideSecurePreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Every get() asks the context provider again and calls the module again.
    return provideSecurePreference((Context) contextProvider.get());
  }

  public static StorageModule_ProvideSecurePreferenceFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideSecurePreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideSecurePreference(Context context) {
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideSecurePreference(context));
  }
}
