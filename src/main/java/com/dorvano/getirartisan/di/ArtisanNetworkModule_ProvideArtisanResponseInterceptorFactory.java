package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.interceptor.ArtisanResponseInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class ArtisanNetworkModule_ProvideArtisanResponseInterceptorFactory implements Factory<ArtisanResponseInterceptor> {
  @Override
  public ArtisanResponseInterceptor get() {
    return provideArtisanResponseInterceptor();
  }

  public static ArtisanNetworkModule_ProvideArtisanResponseInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Asks the module for an interceptor on every call. Nothing is cached here, so reuse relies on
   * the Singleton scope around this factory.
   */
  public static ArtisanResponseInterceptor provideArtisanResponseInterceptor() {
    return Preconditions.f(ArtisanNetworkModule.module.provideResponseInterceptor());
  }

  public static final class InstanceHolder {
    public static final ArtisanNetworkModule_ProvideArtisanResponseInterceptorFactory INSTANCE = new ArtisanNetworkModule_ProvideArtisanResponseInterceptorFactory();

    public static ArtisanNetworkModule_ProvideArtisanResponseInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
