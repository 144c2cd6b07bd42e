/*
 * Builds MoovTakeVehicleDamagePhotoViewModel, which needs no dependencies. get calls newInstance,
 * and create hands out one shared factory held in InstanceHolder.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovTakeVehicleDamagePhotoViewModel_Factory implements Factory<MoovTakeVehicleDamagePhotoViewModel> {
  @Override
  public MoovTakeVehicleDamagePhotoViewModel get() {
    return newInstance();
  }

  public static MoovTakeVehicleDamagePhotoViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovTakeVehicleDamagePhotoViewModel newInstance() {
    // Each call returns a fresh ViewModel. Keeping one per screen is left to the ViewModel store.
    return new MoovTakeVehicleDamagePhotoViewModel();
  }

  public static final class InstanceHolder {
    public static final MoovTakeVehicleDamagePhotoViewModel_Factory INSTANCE = new MoovTakeVehicleDamagePhotoViewModel_Factory();

    public static MoovTakeVehicleDamagePhotoViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
