/*
 * Supplies the constant true for the key-set entry of PassbookDateSelectionViewModel. get and the
 * static provide both delegate to KeyModule.provide. The factory holds no state, so create always
 * returns the single INSTANCE from InstanceHolder.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PassbookDateSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassbookDateSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PassbookDateSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A nested holder delays building INSTANCE until create first touches it, using Java's lazy
   * class initialization.
   */
  public static final class InstanceHolder {
    public static final PassbookDateSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassbookDateSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PassbookDateSelectionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
