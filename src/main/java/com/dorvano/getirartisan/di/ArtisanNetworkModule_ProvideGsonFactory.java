/*
 * Supplies the Gson used under the ArtisanNetwork qualifier. The factory has no inputs and no
 * fields, so one shared instance from InstanceHolder serves every caller, and each get() asks
 * ArtisanNetworkModule for the Gson.
 */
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
public final class ArtisanNetworkModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ArtisanNetworkModule_ProvideGsonFactory create() {
    // Returns the same factory object on every call rather than allocating a new one.
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ArtisanNetworkModule.INSTANCE.provideGson());
  }

  /**
   * The JVM initialises this nested class on first access, so INSTANCE is created lazily and
   * thread-safely without locking.
   */
  public static final class InstanceHolder {
    public static final ArtisanNetworkModule_ProvideGsonFactory INSTANCE = new ArtisanNetworkModule_ProvideGsonFactory();

    public static ArtisanNetworkModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
