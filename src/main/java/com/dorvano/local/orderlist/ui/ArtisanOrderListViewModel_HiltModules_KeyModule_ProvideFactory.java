/*
 * Supplies the key-set marker for ArtisanOrderListViewModel as a Dagger factory. Every create()
 * call returns the same instance held by InstanceHolder, and get() boxes the boolean from
 * KeyModule.provide() into a Boolean. The factory holds no state, so one shared instance serves
 * every caller.
 */
package com.dorvano.local.orderlist.ui;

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
public final class ArtisanOrderListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ArtisanOrderListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the shared holder instance instead of allocating, which is possible because the
    // factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so the value returned is always true.
    return ArtisanOrderListViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder class delays creating INSTANCE until create() first touches it.
  public static final class InstanceHolder {
    public static final ArtisanOrderListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanOrderListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
