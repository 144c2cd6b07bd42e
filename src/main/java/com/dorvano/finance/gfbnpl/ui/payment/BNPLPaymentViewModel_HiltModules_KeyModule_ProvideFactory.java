/*
 * Supplies KeyModule's true marker through a Boolean factory. create returns one shared instance
 * held in InstanceHolder, and both get and provide defer to KeyModule.provide.
 */
package com.dorvano.finance.gfbnpl.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only when it is first touched, so the single instance is
    // created lazily, and class initialization ensures there is only one.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return BNPLPaymentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final BNPLPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLPaymentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
