/*
 * Declares the Hilt entry point in the fragment component that fills the injected members of a
 * TimeDepositAgreementsFragment.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.agreements;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeDepositAgreementsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimeDepositAgreementsFragment_GeneratedInjector {
  /**
   * Hilt_TimeDepositAgreementsFragment.injectIfNecessary calls this at most once per fragment
   * instance, guarded by its injected12 flag.
   */
  void injectTimeDepositAgreementsFragment(TimeDepositAgreementsFragment timeDepositAgreementsFragment);
}
