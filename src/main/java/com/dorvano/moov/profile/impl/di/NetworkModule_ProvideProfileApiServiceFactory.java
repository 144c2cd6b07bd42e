package com.dorvano.moov.profile.impl.di;

import com.dorvano.moov.profile.impl.data.remote.api.ProfileApiService;
import com.dorvano.moov.profile.shared.MoovProfileMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scoped as Singleton. The factory itself calls the module on every get(), so any single-instance
 * guarantee comes from the component holding it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideProfileApiServiceFactory implements Factory<ProfileApiService> {
  public final Provider<MoovProfileMainHelper> moovProfileMainHelperProvider;

  public NetworkModule_ProvideProfileApiServiceFactory(
      Provider<MoovProfileMainHelper> moovProfileMainHelperProvider) {
    this.moovProfileMainHelperProvider = moovProfileMainHelperProvider;
  }

  @Override
  public ProfileApiService get() {
    return provideProfileApiService(moovProfileMainHelperProvider.get());
  }

  public static NetworkModule_ProvideProfileApiServiceFactory create(
      Provider<MoovProfileMainHelper> moovProfileMainHelperProvider) {
    return new NetworkModule_ProvideProfileApiServiceFactory(moovProfileMainHelperProvider);
  }

  public static ProfileApiService provideProfileApiService(MoovProfileMainHelper moovProfileMainHelper) {
    // The service comes from NetworkModule.INSTANCE, and the helper is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProfileApiService(moovProfileMainHelper));
  }
}
