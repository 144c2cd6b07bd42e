/*
 * Supplies the constant true from MoovWhereToGoViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory<Boolean> for Hilt's ViewModel key set. get() and the static provide() both
 * delegate to that module method, and create() returns the single stateless instance held in
 * InstanceHolder.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MoovWhereToGoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory has no state, so the same instance is returned on every call.
   */
  public static MoovWhereToGoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Returns true; get() boxes it to Boolean.TRUE.
    return MoovWhereToGoViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final MoovWhereToGoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoovWhereToGoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MoovWhereToGoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
