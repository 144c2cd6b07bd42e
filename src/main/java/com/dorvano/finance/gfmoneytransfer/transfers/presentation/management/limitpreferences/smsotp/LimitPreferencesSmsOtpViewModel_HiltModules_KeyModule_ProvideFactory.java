/*
 * Factory for KeyModule's boolean map entry. get and the static provide both delegate to
 * KeyModule.provide, so every call yields true.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences.smsotp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LimitPreferencesSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static LimitPreferencesSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance kept in InstanceHolder. The holder class is
    // initialized on first access, so that instance is created lazily.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LimitPreferencesSmsOtpViewModel_HiltModules.KeyModule.provide();
  }

  @Override
  public Boolean get() {
    return provide();
  }

  public static final class InstanceHolder {
    public static final LimitPreferencesSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LimitPreferencesSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LimitPreferencesSmsOtpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
