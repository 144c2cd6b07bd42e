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
 * Supplies the SharedPreferences qualified as RegularPreference, built from the application
 * context. The Singleton scope is only recorded here; this factory does not cache.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dorvano.finance.gfcore.qualifiers.RegularPreference",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorageModule_ProvideRegularPreferenceFactory implements Factory<SharedPreferences> {
  public final Provider contextProvider;

  public StorageModule_ProvideRegularPreferenceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // A new call to the module is made on every get().
    return provideRegularPreference((Context) contextProvider.get());
  }

  public static StorageModule_ProvideRegularPreferenceFactory create(
      Provider<Context> contextProvider) {
    return new StorageModule_ProvideRegularPreferenceFactory(contextProvider);
  }

  public static SharedPreferences provideRegularPreference(Context context) {
    // The module method is provideRegularPreference, singular; its result goes through
    // Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(StorageModule.INSTANCE.provideRegularPreference(context));
  }
}
