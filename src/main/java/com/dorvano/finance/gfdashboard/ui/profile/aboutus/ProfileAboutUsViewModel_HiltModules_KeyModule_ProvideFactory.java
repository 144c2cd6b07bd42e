/*
 * Supplies the key-set flag for ProfileAboutUsViewModel. get and provide both forward to
 * KeyModule.provide, and create returns one shared instance held by InstanceHolder.
 */
package com.dorvano.finance.gfdashboard.ui.profile.aboutus;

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
public final class ProfileAboutUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result into a Boolean for the Factory interface.
    return provide();
  }

  public static ProfileAboutUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ProfileAboutUsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialised on its first use, so the single factory is built lazily, and
  // class-initialisation rules guarantee it is built once.
  public static final class InstanceHolder {
    public static final ProfileAboutUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileAboutUsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileAboutUsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
