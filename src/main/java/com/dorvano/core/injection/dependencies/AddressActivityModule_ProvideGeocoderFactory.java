/*
 * Supplies a Geocoder to the injection graph by passing an activity Context and a
 * ConfigurationRepository to AddressActivityModule.provideGeocoder. get() resolves both providers
 * and forwards them to the static provideGeocoder, which throws if the module returns null. The
 * constructor and create() only store their arguments.
 */
package com.dorvano.core.injection.dependencies;

import android.content.Context;
import android.location.Geocoder;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * These annotations record the activity scope and the activity-context qualifier for the
 * container. The class caches nothing, so every get() call builds a fresh Geocoder.
 */
@ScopeMetadata(value = "dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class AddressActivityModule_ProvideGeocoderFactory implements Factory<Geocoder> {
  public final AddressActivityModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AddressActivityModule_ProvideGeocoderFactory(AddressActivityModule module,
      Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Geocoder get() {
    // Java evaluates the arguments left to right, so the context provider is resolved before the
    // repository provider.
    return provideGeocoder(module, contextProvider.get(), configurationRepositoryProvider.get());
  }

  public static AddressActivityModule_ProvideGeocoderFactory create(
      AddressActivityModule module, Provider<Context> contextProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AddressActivityModule_ProvideGeocoderFactory(module, contextProvider, configurationRepositoryProvider);
  }

  public static Geocoder provideGeocoder(AddressActivityModule instance, Context context,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeocoder(context, configurationRepository));
  }
}
