/*
 * Builds ProfileAboutUsDetailViewModel, which needs no dependencies. The factory therefore holds
 * no state, and one shared instance from InstanceHolder answers every create call. get still
 * constructs a new view model each time.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileAboutUsDetailViewModel_Factory implements Factory<ProfileAboutUsDetailViewModel> {
  @Override
  public ProfileAboutUsDetailViewModel get() {
    return newInstance();
  }

  public static ProfileAboutUsDetailViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ProfileAboutUsDetailViewModel newInstance() {
    return new ProfileAboutUsDetailViewModel();
  }

  // INSTANCE is created when this nested class is first initialised, which is on the first create
  // call.
  public static final class InstanceHolder {
    public static final ProfileAboutUsDetailViewModel_Factory INSTANCE = new ProfileAboutUsDetailViewModel_Factory();

    public static ProfileAboutUsDetailViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
