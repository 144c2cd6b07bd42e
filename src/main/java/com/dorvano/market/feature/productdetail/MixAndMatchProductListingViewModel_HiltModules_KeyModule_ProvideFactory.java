/*
 * Dagger factory for the KeyModule entry of MixAndMatchProductListingViewModel, qualified as a
 * HiltViewModelMap.KeySet binding. It holds no state, so create returns one shared instance from
 * InstanceHolder. Both get and provide forward to KeyModule.provide, and get boxes the result to
 * Boolean.
 */
package com.dorvano.market.feature.productdetail;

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
    "KotlinInternalInJava",
    "cast"
})
public final class MixAndMatchProductListingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MixAndMatchProductListingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MixAndMatchProductListingViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until InstanceHolder is first accessed, and Java
  // class initialization guarantees it is created only once.
  public static final class InstanceHolder {
    public static final MixAndMatchProductListingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MixAndMatchProductListingViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MixAndMatchProductListingViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
