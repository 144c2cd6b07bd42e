/*
 * Exposes the companion module's CoroutineScope through a factory that holds no state. Create
 * returns one shared factory, while each get delegates to the companion method.
 */
package com.dorvano.water.temp.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WaterDataSourceModule_Companion_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideCoroutineScope();
  }

  public static WaterDataSourceModule_Companion_ProvideCoroutineScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideCoroutineScope() {
    // A null scope from the companion method makes this call throw instead of returning null.
    return Preconditions.checkNotNullFromProvides(WaterDataSourceModule.Companion.provideCoroutineScope());
  }

  /**
   * The JVM initializes this holder class only on first access, so INSTANCE is built once without
   * explicit locking.
   */
  public static final class InstanceHolder {
    public static final WaterDataSourceModule_Companion_ProvideCoroutineScopeFactory INSTANCE = new WaterDataSourceModule_Companion_ProvideCoroutineScopeFactory();
  }
}
