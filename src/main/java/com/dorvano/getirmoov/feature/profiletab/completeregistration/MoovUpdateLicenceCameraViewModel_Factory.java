/*
 * Supplies MoovUpdateLicenceCameraViewModel instances through Dagger's Factory interface. The view
 * model's constructor takes no arguments, so the factory holds no state and one shared instance
 * from the static holder serves every caller, while each get() still builds a new view model.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovUpdateLicenceCameraViewModel_Factory implements Factory<MoovUpdateLicenceCameraViewModel> {
  @Override
  public MoovUpdateLicenceCameraViewModel get() {
    return newInstance();
  }

  /**
   * Returns the holder's shared factory rather than allocating a new one, which is possible
   * because the factory keeps no fields.
   */
  public static MoovUpdateLicenceCameraViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovUpdateLicenceCameraViewModel newInstance() {
    return new MoovUpdateLicenceCameraViewModel();
  }

  public static final class InstanceHolder {
    public static final MoovUpdateLicenceCameraViewModel_Factory INSTANCE = new MoovUpdateLicenceCameraViewModel_Factory();

    public static MoovUpdateLicenceCameraViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
