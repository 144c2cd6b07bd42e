/*
 * Wraps the key-set entry in a Dagger factory. get() and provide() both forward to
 * KeyModule.provide(), which returns true. Because the factory has no state, create() returns one
 * shared instance.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.retailproduct;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ArtisanRetailProductViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result to fit Factory<Boolean>.
    return provide();
  }

  public static ArtisanRetailProductViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanRetailProductViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Java creates this instance when InstanceHolder is first initialized, which gives a lazy
     * singleton without explicit locking.
     */
    public static final ArtisanRetailProductViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanRetailProductViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanRetailProductViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
