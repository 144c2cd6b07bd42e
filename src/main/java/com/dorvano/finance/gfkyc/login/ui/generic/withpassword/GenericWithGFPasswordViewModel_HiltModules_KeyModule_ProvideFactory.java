/*
 * Supplies the KeyModule's constant true to Dagger as a Boolean through one shared factory
 * instance.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.withpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GenericWithGFPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive from provide, so the result is always Boolean true.
    return provide();
  }

  public static GenericWithGFPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GenericWithGFPasswordViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when InstanceHolder is first initialised, on the first create call,
   * and that same object is returned by every later call.
   */
  public static final class InstanceHolder {
    public static final GenericWithGFPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenericWithGFPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GenericWithGFPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
