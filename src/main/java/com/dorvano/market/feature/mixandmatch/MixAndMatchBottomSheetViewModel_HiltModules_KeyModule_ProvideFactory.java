/*
 * Supplies KeyModule's boolean to the graph. get() and the static provide() both delegate to
 * KeyModule.provide(), so the value is always true. create() returns one shared instance held in
 * InstanceHolder, which is only loaded when first used. A single instance is enough because the
 * factory has no state and no dependencies.
 */
package com.dorvano.market.feature.mixandmatch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MixAndMatchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MixAndMatchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MixAndMatchBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final MixAndMatchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MixAndMatchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MixAndMatchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
