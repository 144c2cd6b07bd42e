/*
 * Builds MoovVideoRecordViewModel instances for Dagger. The view model's constructor takes no
 * arguments, so the factory keeps no state and one instance from the static holder is shared. Each
 * get() call still goes through newInstance and returns a new view model.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovVideoRecordViewModel_Factory implements Factory<MoovVideoRecordViewModel> {
  @Override
  public MoovVideoRecordViewModel get() {
    return newInstance();
  }

  public static MoovVideoRecordViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MoovVideoRecordViewModel newInstance() {
    return new MoovVideoRecordViewModel();
  }

  public static final class InstanceHolder {
    public static final MoovVideoRecordViewModel_Factory INSTANCE = new MoovVideoRecordViewModel_Factory();

    public static MoovVideoRecordViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
