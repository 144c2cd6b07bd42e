/*
 * Supplies the Boolean for KeyModule's key-set entry. get() and the static provide() both defer to
 * KeyModule.provide(), and create() returns one shared instance from InstanceHolder, because the
 * factory keeps no state.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovMembershipInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovMembershipInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MoovMembershipInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE only when the holder class is first used, that is, on the
   * first create() call.
   */
  public static final class InstanceHolder {
    public static final MoovMembershipInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovMembershipInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovMembershipInfoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
