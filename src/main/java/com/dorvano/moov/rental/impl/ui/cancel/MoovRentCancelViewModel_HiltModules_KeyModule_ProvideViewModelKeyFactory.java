package com.dorvano.moov.rental.impl.ui.cancel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier keeps this Boolean apart from any other Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoovRentCancelViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideViewModelKey();
  }

  // The factory holds no state, so one shared instance is handed to every caller.
  public static MoovRentCancelViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  // Always true, because provideViewModelKey returns a constant.
  public static boolean provideViewModelKey() {
    return MoovRentCancelViewModel_HiltModules.KeyModule.provideViewModelKey();
  }

  public static final class InstanceHolder {
    public static final MoovRentCancelViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory INSTANCE = new MoovRentCancelViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory();

    public static MoovRentCancelViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
