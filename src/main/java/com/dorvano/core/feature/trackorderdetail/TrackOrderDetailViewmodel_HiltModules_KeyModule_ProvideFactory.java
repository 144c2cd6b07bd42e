/*
 * Supplies KeyModule's key-set entry as a Factory. get() and the static provide() both delegate to
 * KeyModule.provide(), so every call yields true. The factory holds no state, so create() always
 * returns the one shared instance kept in InstanceHolder.
 */
package com.dorvano.core.feature.trackorderdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TrackOrderDetailViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackOrderDetailViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TrackOrderDetailViewmodel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder through the JVM's class initialization, which runs
     * once and is thread-safe.
     */
    public static final TrackOrderDetailViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackOrderDetailViewmodel_HiltModules_KeyModule_ProvideFactory();

    public static TrackOrderDetailViewmodel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
