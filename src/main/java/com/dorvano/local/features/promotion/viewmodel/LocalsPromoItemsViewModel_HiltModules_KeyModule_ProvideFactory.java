/*
 * Supplies the boolean value that the Hilt view-model key-set qualifier expects, by delegating to
 * the nested KeyModule's provide method. One shared factory instance is handed out through the
 * holder class. Its get method forwards to the static provide, so both paths yield the same value.
 */
package com.dorvano.local.features.promotion.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class LocalsPromoItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocalsPromoItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LocalsPromoItemsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LocalsPromoItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocalsPromoItemsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LocalsPromoItemsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
