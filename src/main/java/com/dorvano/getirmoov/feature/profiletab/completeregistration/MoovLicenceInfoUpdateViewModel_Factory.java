/*
 * Supplies MoovLicenceInfoUpdateViewModel, which has no dependencies. get delegates to
 * newInstance, which builds a fresh ViewModel on each call, while create returns one shared
 * factory instance.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovLicenceInfoUpdateViewModel_Factory implements Factory<MoovLicenceInfoUpdateViewModel> {
  @Override
  public MoovLicenceInfoUpdateViewModel get() {
    return newInstance();
  }

  public static MoovLicenceInfoUpdateViewModel_Factory create() {
    // Holds no providers, so a single factory instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static MoovLicenceInfoUpdateViewModel newInstance() {
    return new MoovLicenceInfoUpdateViewModel();
  }

  public static final class InstanceHolder {
    public static final MoovLicenceInfoUpdateViewModel_Factory INSTANCE = new MoovLicenceInfoUpdateViewModel_Factory();
  }
}
