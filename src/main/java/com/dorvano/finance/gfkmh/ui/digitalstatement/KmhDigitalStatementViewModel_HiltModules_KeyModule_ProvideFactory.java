/*
 * Exposes KeyModule.provide to the graph as a Factory<Boolean>. The factory has no state, so
 * create hands out the single instance held in InstanceHolder. Both get and the static provide
 * return the constant true from KeyModule, and the KeySet qualifier metadata ties that value to
 * the view model key set.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class KmhDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KmhDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return KmhDigitalStatementViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Following Java class initialization, INSTANCE is built the first time InstanceHolder is
   * touched, which is the first call to create.
   */
  public static final class InstanceHolder {
    public static final KmhDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KmhDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory();

    public static KmhDigitalStatementViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
