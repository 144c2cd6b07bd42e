/*
 * Supplies the Boolean key-set marker for MarketingConsentViewModel as a Dagger Factory whose
 * get() and static provide() both forward to KeyModule.provide(), which returns true.
 */
package com.dorvano.bottomsheets.ui.marketing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MarketingConsentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MarketingConsentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MarketingConsentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for the single stateless factory instance. Class loading creates it exactly once,
   * on first access, and create() returns it on every call.
   */
  public static final class InstanceHolder {
    public static final MarketingConsentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketingConsentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MarketingConsentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
