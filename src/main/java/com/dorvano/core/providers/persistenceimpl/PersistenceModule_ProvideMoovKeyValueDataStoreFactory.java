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
public final class PersistenceModule_ProvideMoovKeyValueDataStoreFactory implements Factory<KeyValueDataStore> {
  public final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideMoovKeyValueDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueDataStore get() {
    return provideMoovKeyValueDataStore(applicationProvider.get());
  }

  public static PersistenceModule_ProvideMoovKeyValueDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideMoovKeyValueDataStoreFactory(applicationProvider);
  }

  /**
   * Calls provideMoovKeyValueDataStore on the module's static instance, so the module method's
   * name differs from this one.
   */
  public static KeyValueDataStore provideMoovKeyValueDataStore(Application application) {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideMoovKeyValueDataStore(application));
  }
}
