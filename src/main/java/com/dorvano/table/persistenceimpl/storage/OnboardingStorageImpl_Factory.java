/*
 * Supplies OnboardingStorageImpl objects to Dagger, each built around the SharedPreferences from
 * the held provider. get reads the provider on each call and delegates to newInstance, so every
 * call produces a new storage object.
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
public final class OnboardingStorageImpl_Factory implements Factory<OnboardingStorageImpl> {
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public OnboardingStorageImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OnboardingStorageImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static OnboardingStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new OnboardingStorageImpl_Factory(sharedPreferencesProvider);
  }

  /**
   * Used by get, and callable directly when a SharedPreferences is already available, which skips
   * the provider.
   */
  public static OnboardingStorageImpl newInstance(SharedPreferences sharedPreferences) {
    return new OnboardingStorageImpl(sharedPreferences);
  }
}
