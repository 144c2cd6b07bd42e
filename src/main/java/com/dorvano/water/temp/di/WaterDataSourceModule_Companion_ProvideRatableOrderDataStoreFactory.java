package com.dorvano.water.temp.di;

import com.dorvano.water.temp.data.local.datastore.WaterRatableOrderDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WaterDataSourceModule_Companion_ProvideRatableOrderDataStoreFactory implements Factory<WaterRatableOrderDataStore> {
  @Override
  public WaterRatableOrderDataStore get() {
    return provideRatableOrderDataStore();
  }

  public static WaterDataSourceModule_Companion_ProvideRatableOrderDataStoreFactory create() {
    // Always the same object; InstanceHolder is initialised on first use.
    return InstanceHolder.INSTANCE;
  }

  public static WaterRatableOrderDataStore provideRatableOrderDataStore() {
    // Each get() calls the companion again, so a single ratable order store relies on the holder
    // applying the Singleton scope.
    return Preconditions.checkNotNullFromProvides(WaterDataSourceModule.Companion.provideRatableOrderDataStore());
  }

  public static final class InstanceHolder {
    public static final WaterDataSourceModule_Companion_ProvideRatableOrderDataStoreFactory INSTANCE = new WaterDataSourceModule_Companion_ProvideRatableOrderDataStoreFactory();
  }
}
