/*
 * Exposes KeyModule.provide() as a Dagger factory for the key-set entry. The factory holds no
 * state, so create() hands out one shared instance from InstanceHolder. get() boxes the boolean
 * that provide() returns into a Boolean.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardApplicationAddAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Calls provide() on each request; the result is constant, so repeated calls agree.
    return provide();
  }

  public static CardApplicationAddAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first access, so the single instance is created on first
    // use. JVM class initialization ensures only one instance is made.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to the module method, so changing the module's return value changes what this
    // factory supplies.
    return CardApplicationAddAddressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final CardApplicationAddAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardApplicationAddAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CardApplicationAddAddressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
