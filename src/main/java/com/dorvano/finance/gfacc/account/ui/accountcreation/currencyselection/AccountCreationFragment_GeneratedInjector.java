/*
 * Declares the Hilt entry point in the fragment component that fills the injected members of an
 * AccountCreationFragment.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.currencyselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountCreationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountCreationFragment_GeneratedInjector {
  /**
   * Hilt_AccountCreationFragment.injectIfNecessary calls this at most once per fragment instance,
   * guarded by its injected11 flag.
   */
  void injectAccountCreationFragment(AccountCreationFragment accountCreationFragment);
}
