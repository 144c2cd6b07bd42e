/*
 * Stateless Dagger factory that yields the KeyModule flag for GAWebViewViewModel.
 */
package com.dorvano.core.feature.webview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GAWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared instance from the holder, which is created when the holder class first
   * loads.
   */
  public static GAWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Static path that calls KeyModule directly without an instance; get uses it as well.
   */
  public static boolean provide() {
    return GAWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final GAWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GAWebViewViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GAWebViewViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
