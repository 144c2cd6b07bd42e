package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MissingPartsIdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant, so every call yields true.
    return provideViewModelKey();
  }

  public static MissingPartsIdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to the module so the value has a single source.
   */
  public static boolean provideViewModelKey() {
    return MissingPartsIdentityCardCaptureViewModel_HiltModules.KeyModule.provideViewModelKey();
  }

  /**
   * Stateless, so one shared instance is created when the holder class is first loaded.
   */
  public static final class InstanceHolder {
    public static final MissingPartsIdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory INSTANCE = new MissingPartsIdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory();

    public static MissingPartsIdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
