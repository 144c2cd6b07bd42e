/*
 * Supplies the Boolean key-set entry for MoovTakeVehicleDamagePhotoViewModel under
 * HiltViewModelMap.KeySet. get and the static provide both return KeyModule.provide, which always
 * yields true, and create hands out one shared instance.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovTakeVehicleDamagePhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovTakeVehicleDamagePhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovTakeVehicleDamagePhotoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once when InstanceHolder is first loaded. Each call to create or getInstance returns
     * this same instance.
     */
    public static final MoovTakeVehicleDamagePhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovTakeVehicleDamagePhotoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovTakeVehicleDamagePhotoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
