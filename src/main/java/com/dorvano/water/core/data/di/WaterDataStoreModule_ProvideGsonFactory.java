/*
 * Provides the Gson instance qualified as WaterNetwork from WaterDataStoreModule's singleton
 * object. One stateless factory is shared through InstanceHolder.
 */
package com.dorvano.water.core.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here, and this class calls the module on every get. Keeping
 * a single instance is left to the component's caching around this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.water.core.common.network.WaterNetwork")
@DaggerGenerated
public final class WaterDataStoreModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static WaterDataStoreModule_ProvideGsonFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Throws if the module yields null, which keeps the binding non-null for every consumer.
   */
  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(WaterDataStoreModule.INSTANCE.provideGson());
  }

  public static final class InstanceHolder {
    public static final WaterDataStoreModule_ProvideGsonFactory INSTANCE = new WaterDataStoreModule_ProvideGsonFactory();

    public static WaterDataStoreModule_ProvideGsonFactory getInstance() {
      return INSTANCE;
    }
  }
}
