/*
 * Supplies PreferenceProviderImpl objects for dependency injection, passing an Android Context
 * taken from a stored source to the constructor.
 */
package com.dorvano.getirtaxi.data.preference;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferenceProviderImpl_Factory implements Factory<PreferenceProviderImpl> {
  public final Provider<Context> contextProvider;

  public PreferenceProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Every call asks the context source again and returns a fresh PreferenceProviderImpl, so
   * repeated calls never hand back the same object from here.
   */
  @Override
  public PreferenceProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PreferenceProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PreferenceProviderImpl_Factory(contextProvider);
  }

  public static PreferenceProviderImpl newInstance(Context context) {
    return new PreferenceProviderImpl(context);
  }
}
