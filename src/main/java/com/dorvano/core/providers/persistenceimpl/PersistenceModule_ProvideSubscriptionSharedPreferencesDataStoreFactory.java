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
 * This is a Named singleton binding. The qualifier separates it from the plain and Moov stores of
 * the same KeyValueDataStore type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PersistenceModule_ProvideSubscriptionSharedPreferencesDataStoreFactory implements Factory<KeyValueDataStore> {
  public final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideSubscriptionSharedPreferencesDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueDataStore get() {
    return provideSubscriptionSharedPreferencesDataStore(applicationProvider.get());
  }

  public static PersistenceModule_ProvideSubscriptionSharedPreferencesDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideSubscriptionSharedPreferencesDataStoreFactory(applicationProvider);
  }

  public static KeyValueDataStore provideSubscriptionSharedPreferencesDataStore(Application application) {
    // Delegates to provideSubscriptionKeyValueDataStore on the module's shared static instance, so
    // no module object is held by this factory.
    return Preconditions.f(PersistenceModule.instance.provideSubscriptionKeyValueDataStore(application));
  }
}
