/*
 * Entry point into the fragment component through which the Hilt base class injects the
 * currency-selection fragment's fields.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TimeDepositCurrencySelectionFragment.class
)
@GeneratedEntryPoint
public interface TimeDepositCurrencySelectionFragment_GeneratedInjector {
  /**
   * Called only from injectIfNecessary, after onAttach.
   */
  void inject(TimeDepositCurrencySelectionFragment fragment);
}
