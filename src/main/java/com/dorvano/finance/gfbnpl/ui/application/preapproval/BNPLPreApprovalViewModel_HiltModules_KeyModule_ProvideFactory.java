/*
 * Supplies the pre-approval view model's key-set marker as a Dagger factory. get and the static
 * provide both delegate to KeyModule.provide, and create always returns the one shared instance
 * held in InstanceHolder.
 */
package com.dorvano.finance.gfbnpl.ui.application.preapproval;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BNPLPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BNPLPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return BNPLPreApprovalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates its single instance when the class is first used, through Java's lazy class
   * initialization, so no instance exists until create is called.
   */
  public static final class InstanceHolder {
    public static final BNPLPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BNPLPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory();

    public static BNPLPreApprovalViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
