/*
 * Supplies the Boolean that Hilt's view model key set records for BannerViewModel. get() boxes the
 * result of the static provideBannerViewModelKey, which asks KeyModule for the value on each call;
 * the factory itself keeps no state.
 */
package com.dorvano.banners.main.presentation;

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
public final class BannerViewModel_HiltModules_KeyModule_ProvideBannerViewModelKeyFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideBannerViewModelKey();
  }

  // Always returns the same instance from InstanceHolder, never a new one.
  public static BannerViewModel_HiltModules_KeyModule_ProvideBannerViewModelKeyFactory create() {
    return InstanceHolder.getInstance();
  }

  // Unboxed path used when a plain boolean is needed; get() boxes the same value.
  public static boolean provideBannerViewModelKey() {
    return BannerViewModel_HiltModules.KeyModule.provideBannerViewModelKey();
  }

  // The JVM initialises a nested holder class only on first use, so INSTANCE is built once,
  // lazily, without locking.
  public static final class InstanceHolder {
    public static final BannerViewModel_HiltModules_KeyModule_ProvideBannerViewModelKeyFactory INSTANCE = new BannerViewModel_HiltModules_KeyModule_ProvideBannerViewModelKeyFactory();

    public static BannerViewModel_HiltModules_KeyModule_ProvideBannerViewModelKeyFactory getInstance() {
      return INSTANCE;
    }
  }
}
