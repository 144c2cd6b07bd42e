/*
 * Entry point in the FragmentComponent that the Hilt base fragment reaches by casting its
 * component; injectFragment fills the fragment's injected fields.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TimeDepositInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TimeDepositInputFragment_GeneratedInjector {
  void injectFragment(TimeDepositInputFragment timeDepositInputFragment);
}
