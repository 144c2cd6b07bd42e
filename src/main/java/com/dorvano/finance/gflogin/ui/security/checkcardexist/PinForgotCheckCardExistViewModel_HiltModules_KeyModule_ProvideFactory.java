/*
 * Supplies the key-set entry for the card-check ViewModel as a Boolean factory. get and provide
 * both return KeyModule.provide, which is always true. create hands back a single shared instance
 * from InstanceHolder.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PinForgotCheckCardExistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets the same object.
   */
  public static PinForgotCheckCardExistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PinForgotCheckCardExistViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is created when this holder class is first used, not when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final PinForgotCheckCardExistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinForgotCheckCardExistViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PinForgotCheckCardExistViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
