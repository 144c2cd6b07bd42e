/*
 * Gives Dagger the constant true from
 * MoovRouteWithLocationViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> for Hilt's
 * ViewModel key set. get() and the static provide() both delegate to that module method. create()
 * returns the single stateless instance kept in InstanceHolder instead of building a new one.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovRouteWithLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MoovRouteWithLocationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Because the factory holds no fields, one instance can serve every caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Returns true, which get() boxes to Boolean.TRUE.
    return MoovRouteWithLocationViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final MoovRouteWithLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovRouteWithLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovRouteWithLocationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
