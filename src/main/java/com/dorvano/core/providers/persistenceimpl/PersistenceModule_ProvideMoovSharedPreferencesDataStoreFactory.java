package com.dorvano.core.providers.persistenceimpl;

import android.app.Application;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is a Named singleton binding. It shares the KeyValueDataStore type with the plain and
 * subscription stores, so the qualifier alone keeps them apart.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PersistenceModule_ProvideMoovSharedPreferencesDataStoreFactory implements Factory<KeyValueDataStore> {
  public final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideMoovSharedPreferencesDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueDataStore get() {
    return provideMoovSharedPreferencesDataStore(applicationProvider.get());
  }

  public static PersistenceModule_ProvideMoovSharedPreferencesDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideMoovSharedPreferencesDataStoreFactory(applicationProvider);
  }

  /**
   * Calls provideMoovKeyValueDataStore on the module's static instance, so the module method's
   * name differs from this one.
   */
  public static KeyValueDataStore provideMoovSharedPreferencesDataStore(Application application) {
    return Preconditions.f(PersistenceModule.instance.provideMoovKeyValueDataStore(application));
  }
}
