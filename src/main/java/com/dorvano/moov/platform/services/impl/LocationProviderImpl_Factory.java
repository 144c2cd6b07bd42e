/*
 * Creates LocationProviderImpl from a Context that the qualifier metadata marks as the
 * ApplicationContext-qualified one. get() reads the context from its Provider on every call and
 * passes it to newInstance, so each call builds a new LocationProviderImpl. The static create
 * wraps a given context provider without reading it.
 */
package com.dorvano.moov.platform.services.impl;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationProviderImpl_Factory implements Factory<LocationProviderImpl> {
  public final Provider<Context> contextProvider;

  public LocationProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Only stores the provider, so no context is requested until get() runs.
   */
  public static LocationProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationProviderImpl_Factory(contextProvider);
  }

  public static LocationProviderImpl newInstance(Context context) {
    return new LocationProviderImpl(context);
  }
}
