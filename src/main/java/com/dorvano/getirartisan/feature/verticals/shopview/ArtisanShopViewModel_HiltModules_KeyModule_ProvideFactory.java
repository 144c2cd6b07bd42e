/*
 * Factory that yields the key-set marker from KeyModule.provide, which returns true. It holds no
 * state, so create() always hands back the single instance kept in InstanceHolder.
 */
package com.dorvano.getirartisan.feature.verticals.shopview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ArtisanShopViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Each call delegates to provide() and autoboxes true into a Boolean.
    return provide();
  }

  public static ArtisanShopViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ArtisanShopViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this nested class on first access, thread-safely, so INSTANCE is built
   * lazily and only once.
   */
  public static final class InstanceHolder {
    public static final ArtisanShopViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArtisanShopViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ArtisanShopViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
