/*
 * Supplies the key-set entry for CardsCreditCardApplicationViewModel as a Dagger Factory of
 * Boolean. Both get() and the static provide() delegate to KeyModule.provide. Because the factory
 * holds no state, create() always returns the single instance kept in InstanceHolder.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CardsCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CardsCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CardsCreditCardApplicationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until create() first touches it. JVM class
   * initialization guarantees that this happens only once, even across threads.
   */
  public static final class InstanceHolder {
    public static final CardsCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardsCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardsCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
