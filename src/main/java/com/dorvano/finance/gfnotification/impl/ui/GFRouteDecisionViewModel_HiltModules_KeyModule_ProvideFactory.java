/*
 * Supplies the Boolean value that KeyModule contributes to the view model key set. get() and the
 * static provide() both delegate to KeyModule.provide(), which returns true.
 */
package com.dorvano.finance.gfnotification.impl.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GFRouteDecisionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so create() returns the one shared instance held by InstanceHolder
   * instead of allocating a new factory.
   */
  public static GFRouteDecisionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return GFRouteDecisionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final GFRouteDecisionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GFRouteDecisionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GFRouteDecisionViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
