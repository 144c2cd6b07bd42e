/*
 * Supplies ClientStorageImpl objects to Dagger, each wrapping the SharedPreferences that the held
 * provider returns. get asks the provider on every call and hands the result to newInstance, so
 * this factory keeps no instance of its own.
 */
package com.dorvano.table.persistenceimpl.storage;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClientStorageImpl_Factory implements Factory<ClientStorageImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public ClientStorageImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ClientStorageImpl get() {
    // Whether every call receives the same SharedPreferences depends on the binding behind the
    // provider, not on this factory.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ClientStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ClientStorageImpl_Factory(sharedPreferencesProvider);
  }

  public static ClientStorageImpl newInstance(SharedPreferences sharedPreferences) {
    return new ClientStorageImpl(sharedPreferences);
  }
}
