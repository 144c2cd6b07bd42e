/*
 * Exposes KeyModule.provide as a Dagger factory for the key-set entry. The factory holds no state,
 * so one shared instance, created lazily by the holder class, serves every create call.
 */
package com.dorvano.market.feature.promowalkthrough;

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
    "KotlinInternalInJava"
})
public final class PromoWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by KeyModule.provide.
    return provide();
  }

  public static PromoWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PromoWalkthroughViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, that is, on the first create call. The
     * JVM's class initialization rules make this one-time setup thread-safe.
     */
    public static final PromoWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PromoWalkthroughViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
