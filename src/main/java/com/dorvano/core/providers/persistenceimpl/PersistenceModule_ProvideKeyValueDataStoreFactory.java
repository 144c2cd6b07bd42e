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
 * Unqualified binding: a plain KeyValueDataStore injection resolves here, while the Moov and
 * subscription stores need their Named qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PersistenceModule_ProvideKeyValueDataStoreFactory implements Factory<KeyValueDataStore> {
  public final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideKeyValueDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueDataStore get() {
    // Nothing is cached here; each call fetches the Application and asks the module again.
    return provideKeyValueDataStore(applicationProvider.get());
  }

  public static PersistenceModule_ProvideKeyValueDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideKeyValueDataStoreFactory(applicationProvider);
  }

  public static KeyValueDataStore provideKeyValueDataStore(Application application) {
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideKeyValueDataStore(application));
  }
}
