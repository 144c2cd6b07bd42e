/*
 * A Dagger factory for the constant true that KeyModule contributes for
 * ArtisanPromoShopListFragmentViewModel; get and provide both return KeyModule.provide's value.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArtisanPromoShopListFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // The factory is stateless, so create always returns the one instance from InstanceHolder
  // instead of allocating a new one.
  public static ArtisanPromoShopListFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanPromoShopListFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when the JVM first initializes InstanceHolder on the first getInstance call.
     */
    public static final ArtisanPromoShopListFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanPromoShopListFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanPromoShopListFragmentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
