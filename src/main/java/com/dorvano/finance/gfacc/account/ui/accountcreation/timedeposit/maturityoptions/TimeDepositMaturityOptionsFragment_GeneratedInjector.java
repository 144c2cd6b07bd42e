/*
 * Entry point in the FragmentComponent that Hilt_TimeDepositMaturityOptionsFragment casts its
 * component to; calling injectFragment sets the fragment's injected fields.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeDepositMaturityOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimeDepositMaturityOptionsFragment_GeneratedInjector {
  void injectFragment(TimeDepositMaturityOptionsFragment timeDepositMaturityOptionsFragment);
}
