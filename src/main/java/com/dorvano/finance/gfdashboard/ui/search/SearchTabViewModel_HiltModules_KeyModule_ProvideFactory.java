/*
 * Supplies the key-set flag for SearchTabViewModel through a single shared factory that holds no
 * state.
 */
package com.dorvano.finance.gfdashboard.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates to the module method and boxes its result.
    return provide();
  }

  public static SearchTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SearchTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access, so the one INSTANCE is created lazily. The
   * JVM's class-initialization rules make that creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final SearchTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchTabViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SearchTabViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
