/*
 * Supplies KeyModule's true value as a Dagger factory; one shared instance lives in
 * InstanceHolder, and create always hands back that instance.
 */
package com.dorvano.finance.gflogin.ui.security.pin.forgot.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PinForgotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean.
    return provide();
  }

  public static PinForgotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PinForgotViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM builds INSTANCE when this nested class is first used, so the factory is created on the
   * first create call and never again.
   */
  public static final class InstanceHolder {
    public static final PinForgotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinForgotViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PinForgotViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
