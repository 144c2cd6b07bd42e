package com.dorvano.finance.gfkyc.dob.ui.videoresult;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key-set boolean without any state, so every create() call shares one instance.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DobVideoCallResultViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideHiltViewModelKey();
  }

  public static DobVideoCallResultViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  // Always yields true, taken straight from the key module.
  public static boolean provideHiltViewModelKey() {
    return DobVideoCallResultViewModel_HiltModules.KeyModule.provideHiltViewModelKey();
  }

  // The holder's static field is built only when the holder class is first used, so the shared
  // instance appears on the first create() call.
  public static final class InstanceHolder {
    public static final DobVideoCallResultViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory INSTANCE = new DobVideoCallResultViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory();

    public static DobVideoCallResultViewModel_HiltModules_KeyModule_ProvideHiltViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
