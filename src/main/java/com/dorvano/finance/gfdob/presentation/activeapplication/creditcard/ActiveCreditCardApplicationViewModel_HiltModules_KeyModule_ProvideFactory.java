/*
 * Supplies the key-set entry for ActiveCreditCardApplicationViewModel as a Dagger factory. get()
 * delegates to the module method, so it always yields true, and create() returns one shared
 * instance.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.creditcard;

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
public final class ActiveCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive true so the method satisfies Factory<Boolean>.
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActiveCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ActiveCreditCardApplicationViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this nested holder on first use, so INSTANCE is created lazily and only
  // once, without explicit locking.
  public static final class InstanceHolder {
    public static final ActiveCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActiveCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ActiveCreditCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
