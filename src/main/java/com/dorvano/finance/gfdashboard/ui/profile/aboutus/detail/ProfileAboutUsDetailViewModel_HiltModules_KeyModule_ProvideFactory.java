/*
 * Provides the key-set flag for ProfileAboutUsDetailViewModel. Both get and the static provide
 * return KeyModule.provide. create returns the single instance stored in InstanceHolder, so no new
 * factory is made per request.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProfileAboutUsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true to fit Factory<Boolean>.
    return provide();
  }

  public static ProfileAboutUsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileAboutUsDetailViewModel_HiltModules.KeyModule.provide();
  }

  // The holder idiom delays building the shared factory until create is first called, with class
  // initialisation guaranteeing it is built only once.
  public static final class InstanceHolder {
    public static final ProfileAboutUsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileAboutUsDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileAboutUsDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
