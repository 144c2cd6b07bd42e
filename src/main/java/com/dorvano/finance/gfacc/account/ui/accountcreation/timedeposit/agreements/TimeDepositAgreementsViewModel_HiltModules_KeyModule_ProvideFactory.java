/*
 * Supplies the KeySet boolean for TimeDepositAgreementsViewModel through Dagger's Factory
 * interface by delegating to KeyModule.provide, which always returns true. The factory keeps no
 * state, so create returns the one shared instance held in InstanceHolder instead of allocating a
 * new one.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeDepositAgreementsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeDepositAgreementsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TimeDepositAgreementsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers building INSTANCE until first access, because the JVM initializes a
   * class only when it is first used.
   */
  public static final class InstanceHolder {
    public static final TimeDepositAgreementsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeDepositAgreementsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TimeDepositAgreementsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
