/*
 * Supplies the Flow of Double pairs bound under the CurrentUserLocationFlow qualifier. get fetches
 * a LocationService from its provider and hands it, with the held SingletonModule, to the static
 * provideCurrentUserLocation, which calls the module and throws on a null Flow. The constructor
 * and create only store both references.
 */
package com.dorvano.table.di;

import com.dorvano.locationservices.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.flow.Flow;

@ScopeMetadata
@QualifierMetadata("com.dorvano.table.di.CurrentUserLocationFlow")
@DaggerGenerated
public final class SingletonModule_ProvideCurrentUserLocationFactory implements Factory<Flow<Pair<Double, Double>>> {
  public final SingletonModule module;

  public final Provider<LocationService> locationServiceProvider;

  public SingletonModule_ProvideCurrentUserLocationFactory(SingletonModule module,
      Provider<LocationService> locationServiceProvider) {
    this.module = module;
    this.locationServiceProvider = locationServiceProvider;
  }

  @Override
  public Flow<Pair<Double, Double>> get() {
    // Each call asks the module for a Flow again; this class keeps no Flow, so whether callers
    // share one depends on how the module builds it.
    return provideCurrentUserLocation(module, locationServiceProvider.get());
  }

  public static SingletonModule_ProvideCurrentUserLocationFactory create(SingletonModule module,
      Provider<LocationService> locationServiceProvider) {
    return new SingletonModule_ProvideCurrentUserLocationFactory(module, locationServiceProvider);
  }

  public static Flow<Pair<Double, Double>> provideCurrentUserLocation(SingletonModule instance,
      LocationService locationService) {
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentUserLocation(locationService));
  }
}
