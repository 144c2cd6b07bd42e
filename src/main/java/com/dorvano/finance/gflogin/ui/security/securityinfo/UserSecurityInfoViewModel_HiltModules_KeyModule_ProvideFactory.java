/*
 * Factory that supplies KeyModule's constant marker so Dagger can fill the view-model key set. It
 * holds no state, so create returns one shared instance from InstanceHolder. Both get and provide
 * delegate to KeyModule.provide, and get boxes the result.
 */
package com.dorvano.finance.gflogin.ui.security.securityinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class UserSecurityInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserSecurityInfoViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return UserSecurityInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays building the single instance until the holder class is first used,
   * which happens on the first create call.
   */
  public static final class InstanceHolder {
    public static final UserSecurityInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserSecurityInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static UserSecurityInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
