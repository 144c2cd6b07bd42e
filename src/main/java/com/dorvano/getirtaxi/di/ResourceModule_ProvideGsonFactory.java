/*
 * Hands out the app's Gson instance by delegating to the ResourceModule singleton; get() and the
 * static provideGson() share one path, and because the factory needs no inputs, a single shared
 * factory object serves every caller.
 */
package com.dorvano.getirtaxi.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResourceModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static ResourceModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(ResourceModule.INSTANCE.provideGson());
  }

  /**
   * Class initialization runs once, on the first create() call, so every caller receives this same
   * factory object.
   */
  public static final class InstanceHolder {
    public static final ResourceModule_ProvideGsonFactory INSTANCE = new ResourceModule_ProvideGsonFactory();

    public static ResourceModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
