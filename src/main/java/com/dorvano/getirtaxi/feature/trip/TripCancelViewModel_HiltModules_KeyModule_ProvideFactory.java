/*
 * Singleton factory for the KeyModule's key-set entry. It always returns the boolean from
 * KeyModule.provide() and keeps no state.
 */
package com.dorvano.getirtaxi.feature.trip;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TripCancelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same shared instance, which is safe because get() reads no fields.
   */
  public static TripCancelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TripCancelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the instance is created only when InstanceHolder is first loaded, which class
   * initialization makes happen once.
   */
  public static final class InstanceHolder {
    public static final TripCancelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripCancelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
