/*
 * Supplies KeyModule's Boolean marker to Dagger. The factory has no fields, so one shared instance
 * is kept in InstanceHolder and returned by create. get and the static provide both forward to
 * KeyModule.provide, which returns true.
 */
package com.dorvano.finance.gfkmh.ui.closure;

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
public final class KmhClosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is boxed into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static KmhClosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance instead of allocating a new one. Sharing works because
    // this factory holds no state.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhClosureViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating INSTANCE until create first uses it, following Java's class
  // initialization rules. That initialization happens only once.
  public static final class InstanceHolder {
    public static final KmhClosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhClosureViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhClosureViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
