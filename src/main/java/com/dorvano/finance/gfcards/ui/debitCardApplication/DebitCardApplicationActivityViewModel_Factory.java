/*
 * Builds DebitCardApplicationActivityViewModel, whose constructor takes no arguments. The factory
 * therefore holds no providers, and create always returns the one INSTANCE from InstanceHolder.
 * Each get() still makes a new view model through newInstance.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebitCardApplicationActivityViewModel_Factory implements Factory<DebitCardApplicationActivityViewModel> {
  @Override
  public DebitCardApplicationActivityViewModel get() {
    return newInstance();
  }

  public static DebitCardApplicationActivityViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static DebitCardApplicationActivityViewModel newInstance() {
    return new DebitCardApplicationActivityViewModel();
  }

  /**
   * The holder delays creating INSTANCE until create is first called.
   */
  public static final class InstanceHolder {
    public static final DebitCardApplicationActivityViewModel_Factory INSTANCE = new DebitCardApplicationActivityViewModel_Factory();

    public static DebitCardApplicationActivityViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
