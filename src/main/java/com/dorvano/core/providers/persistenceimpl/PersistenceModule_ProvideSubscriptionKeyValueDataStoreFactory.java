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
public final class PersistenceModule_ProvideSubscriptionKeyValueDataStoreFactory implements Factory<KeyValueDataStore> {
  public final Provider<Application> applicationProvider;

  public PersistenceModule_ProvideSubscriptionKeyValueDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueDataStore get() {
    return provideSubscriptionKeyValueDataStore(applicationProvider.get());
  }

  public static PersistenceModule_ProvideSubscriptionKeyValueDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new PersistenceModule_ProvideSubscriptionKeyValueDataStoreFactory(applicationProvider);
  }

  public static KeyValueDataStore provideSubscriptionKeyValueDataStore(Application application) {
    // Delegates to provideSubscriptionKeyValueDataStore on the module's shared static instance, so
    // no module object is held by this factory.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideSubscriptionKeyValueDataStore(application));
  }
}
