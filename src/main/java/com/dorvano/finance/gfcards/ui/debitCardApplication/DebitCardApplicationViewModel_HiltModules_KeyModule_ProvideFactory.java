/*
 * Adapts DebitCardApplicationViewModel's KeyModule.provide into a Factory<Boolean>. Having no
 * fields, the factory is shared: create always returns InstanceHolder's single instance, and get
 * boxes the true from provide.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DebitCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return DebitCardApplicationViewModel_HiltModules.KeyModule.provide();
  }

  // Class-initialization holder: INSTANCE is created lazily on the first getInstance call and at
  // most once.
  public static final class InstanceHolder {
    public static final DebitCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DebitCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static DebitCardApplicationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
