/*
 * Supplies the Boolean from MoovRouteWithAddressViewModel_HiltModules.KeyModule.provide() to
 * Dagger as a Factory<Boolean>, tagged for Hilt's ViewModel key set. get() and the static
 * provide() both delegate to that module method, and create() returns the one stateless instance
 * kept in InstanceHolder.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovRouteWithAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets the same instance and none is built per call.
   */
  public static MoovRouteWithAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * This static form gives the value without a factory instance; get() boxes its result into a
   * Boolean.
   */
  public static boolean provide() {
    return MoovRouteWithAddressViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final MoovRouteWithAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRouteWithAddressViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovRouteWithAddressViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
