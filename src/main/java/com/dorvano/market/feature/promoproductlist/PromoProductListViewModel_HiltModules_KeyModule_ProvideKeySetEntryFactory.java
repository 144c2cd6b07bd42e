/*
 * Supplies a Boolean key-set entry under the HiltViewModelMap.KeySet qualifier by calling the
 * static PromoProductListViewModel_HiltModules.KeyModule.provideKeySetEntry. It has no
 * dependencies, so create() hands out one shared instance, and each get() just repeats the static
 * call.
 */
package com.dorvano.market.feature.promoproductlist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope metadata marks this binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromoProductListViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean from provideKeySetEntry is autoboxed to Boolean here.
    return provideKeySetEntry();
  }

  public static PromoProductListViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory create() {
    // Every call returns the same INSTANCE, so repeated create() calls allocate nothing.
    return InstanceHolder.getInstance();
  }

  public static boolean provideKeySetEntry() {
    return PromoProductListViewModel_HiltModules.KeyModule.provideKeySetEntry();
  }

  // The nested holder class is initialized on first use, so INSTANCE is created lazily and only
  // once under JVM class-initialization rules.
  public static final class InstanceHolder {
    public static final PromoProductListViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory INSTANCE = new PromoProductListViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory();

    public static PromoProductListViewModel_HiltModules_KeyModule_ProvideKeySetEntryFactory getInstance() {
      return INSTANCE;
    }
  }
}
