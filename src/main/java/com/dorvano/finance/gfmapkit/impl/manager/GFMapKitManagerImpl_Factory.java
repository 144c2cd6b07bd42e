/*
 * Builds GFMapKitManagerImpl for Dagger from three injected providers. The factory only stores the
 * providers, and each get asks all three for a value before passing them to the constructor.
 * Unlike the no-argument factories in this package, create makes a new factory on every call
 * instead of handing out a shared one.
 */
package com.dorvano.finance.gfmapkit.impl.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFMapKitManagerImpl_Factory implements Factory<GFMapKitManagerImpl> {
  public final javax.inject.Provider<GFLocationProvider> locationProvider;

  public final javax.inject.Provider<GFGeocoderProvider> geocoderProvider;

  public final javax.inject.Provider<GFPlacesProvider> placesProvider;

  public GFMapKitManagerImpl_Factory(
      javax.inject.Provider<GFLocationProvider> locationProvider,
      javax.inject.Provider<GFGeocoderProvider> geocoderProvider,
      javax.inject.Provider<GFPlacesProvider> placesProvider) {
    this.locationProvider = locationProvider;
    this.geocoderProvider = geocoderProvider;
    this.placesProvider = placesProvider;
  }

  // Resolves location, then geocoder, then places on every call, so any sharing of instances
  // depends entirely on the supplied providers.
  @Override
  public GFMapKitManagerImpl get() {
    return newInstance(locationProvider.get(), geocoderProvider.get(), placesProvider.get());
  }

  public static GFMapKitManagerImpl_Factory create(
      javax.inject.Provider<GFLocationProvider> locationProvider,
      javax.inject.Provider<GFGeocoderProvider> geocoderProvider,
      javax.inject.Provider<GFPlacesProvider> placesProvider) {
    return new GFMapKitManagerImpl_Factory(locationProvider, geocoderProvider, placesProvider);
  }

  // Lets callers that already hold built dependencies skip the providers and call the constructor
  // directly.
  public static GFMapKitManagerImpl newInstance(GFLocationProvider locationProvider,
      GFGeocoderProvider geocoderProvider, GFPlacesProvider placesProvider) {
    return new GFMapKitManagerImpl(locationProvider, geocoderProvider, placesProvider);
  }
}
