/*
 * Factory behind KeyModule's key-set entry for TimeDepositInputViewModel: get() and the static
 * provide() both return KeyModule.provide(), which is always true. Because it holds no state, one
 * instance serves every caller, handed out by create() from InstanceHolder.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TimeDepositInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TimeDepositInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return TimeDepositInputViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, following the JVM's class initialization rules.
     */
    public static final TimeDepositInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TimeDepositInputViewModel_HiltModules_KeyModule_ProvideFactory();

    public static TimeDepositInputViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
