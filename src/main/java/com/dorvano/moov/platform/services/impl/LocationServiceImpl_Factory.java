/*
 * Creates LocationServiceImpl from an ApplicationContext-qualified Context and a LocationProvider,
 * each read from its own Provider. get() fetches both values on every call and passes them to
 * newInstance in constructor order, context first, so each call builds a new service. create only
 * stores the two providers and reads neither of them.
 */
package com.dorvano.moov.platform.services.impl;

import android.content.Context;

import com.dorvano.moov.platform.services.LocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationServiceImpl_Factory implements Factory<LocationServiceImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<LocationProvider> locationProviderProvider;

  public LocationServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LocationProvider> locationProviderProvider) {
    this.contextProvider = contextProvider;
    this.locationProviderProvider = locationProviderProvider;
  }

  @Override
  public LocationServiceImpl get() {
    // The context is fetched before the location provider. If either get() throws, no service is
    // built and the exception reaches the caller.
    return newInstance(contextProvider.get(), locationProviderProvider.get());
  }

  public static LocationServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LocationProvider> locationProviderProvider) {
    return new LocationServiceImpl_Factory(contextProvider, locationProviderProvider);
  }

  /**
   * Takes the values directly, so callers that already hold a context and a provider can skip the
   * Provider wrappers.
   */
  public static LocationServiceImpl newInstance(Context context,
      LocationProvider locationProvider) {
    return new LocationServiceImpl(context, locationProvider);
  }
}
