/*
 * Supplies KeyModule's key-set entry as a Dagger factory: get() and the static provide() both
 * delegate to KeyModule.provide(), which returns true. The factory holds no state, so create()
 * hands back one shared instance kept in InstanceHolder and built when that nested class first
 * loads.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.simcardblock.userinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SimCardUnblockUserInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static SimCardUnblockUserInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SimCardUnblockUserInfoViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final SimCardUnblockUserInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SimCardUnblockUserInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SimCardUnblockUserInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
