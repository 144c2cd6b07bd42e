/*
 * Supplies LocationSettingsImpl objects to Dagger, built from the application Context that a
 * Provider hands over. create wraps the provider once, get builds an instance on demand, and
 * newInstance is the direct constructor path that needs no provider.
 */
package com.dorvano.devicelocation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationSettingsImpl_Factory implements Factory<LocationSettingsImpl> {
  public final Provider<Context> contextProvider;

  public LocationSettingsImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call resolves the context and builds a new object. The empty scope metadata means this
   * factory never reuses a result.
   */
  @Override
  public LocationSettingsImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationSettingsImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationSettingsImpl_Factory(contextProvider);
  }

  public static LocationSettingsImpl newInstance(Context context) {
    return new LocationSettingsImpl(context);
  }
}
