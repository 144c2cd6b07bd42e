/*
 * Dagger factory for a Boolean entry in the Hilt view model key set, whose value comes from the
 * view model's KeyModule.provideKey. create() hands out one shared factory with no fields, and
 * get() boxes the static result.
 */
package com.dorvano.finance.gfdob.presentation.identitycardphoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to KeyModule.provideKey so the key value is defined in one place.
    return provideKey();
  }

  public static IdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideKeyFactory create() {
    // Returns the same holder instance on every call; the factory has no fields, so one instance
    // serves every caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provideKey() {
    return IdentityCardCaptureViewModel_HiltModules.KeyModule.provideKey();
  }

  public static final class InstanceHolder {
    public static final IdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideKeyFactory INSTANCE = new IdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideKeyFactory();

    public static IdentityCardCaptureViewModel_HiltModules_KeyModule_ProvideKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
