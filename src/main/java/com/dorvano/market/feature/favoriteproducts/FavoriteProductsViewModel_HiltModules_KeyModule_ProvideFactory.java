/*
 * Supplies the KeyModule value for FavoriteProductsViewModel as a Boolean. create returns the one
 * shared INSTANCE held in InstanceHolder, since the factory has no fields. get and provide both
 * forward to KeyModule.provide, which returns true.
 */
package com.dorvano.market.feature.favoriteproducts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return FavoriteProductsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * By Java class-initialization rules, INSTANCE is created only when InstanceHolder is first
   * used.
   */
  public static final class InstanceHolder {
    public static final FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FavoriteProductsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
