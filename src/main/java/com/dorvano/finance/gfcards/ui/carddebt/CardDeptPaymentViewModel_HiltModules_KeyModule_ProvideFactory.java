/*
 * Supplies the Boolean entry for the view model key set by delegating to KeyModule.provide(). The
 * qualifier metadata names the KeySet qualifier that the entry carries. It has no dependencies, so
 * one shared instance is enough, and that instance is created lazily by the nested holder class on
 * first access.
 */
package com.dorvano.finance.gfcards.ui.carddebt;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardDeptPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to match Factory<Boolean>.
    return provide();
  }

  /**
   * Always returns the same shared instance instead of constructing a new one.
   */
  public static CardDeptPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardDeptPaymentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialised by the JVM on first use, which makes creation of INSTANCE lazy and
   * thread-safe.
   */
  public static final class InstanceHolder {
    public static final CardDeptPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardDeptPaymentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardDeptPaymentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
