package com.dorvano.getirartisan.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirartisan.di.qualifier.ArtisanNetwork")
public final class ArtisanNetworkModule_ProvideArtisanGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideArtisanGson();
  }

  public static ArtisanNetworkModule_ProvideArtisanGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideArtisanGson() {
    return Preconditions.f(ArtisanNetworkModule.module.provideGson());
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is created lazily and
   * thread-safely without locking.
   */
  public static final class InstanceHolder {
    public static final ArtisanNetworkModule_ProvideArtisanGsonFactory INSTANCE = new ArtisanNetworkModule_ProvideArtisanGsonFactory();

    public static ArtisanNetworkModule_ProvideArtisanGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
