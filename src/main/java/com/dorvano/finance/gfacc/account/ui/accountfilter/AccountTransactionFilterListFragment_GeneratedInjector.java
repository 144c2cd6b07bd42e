/*
 * Declares the fragment-component method through which AccountTransactionFilterListFragment
 * receives its injected members.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AccountTransactionFilterListFragment injects the fragment's
 * members.
 */
@OriginatingElement(
    topLevelClass = AccountTransactionFilterListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountTransactionFilterListFragment_GeneratedInjector {
  /**
   * Invoked only from Hilt_AccountTransactionFilterListFragment.injectIfNecessary, which guards it
   * with an injected flag.
   */
  void injectAccountTransactionFilterListFragment(AccountTransactionFilterListFragment accountTransactionFilterListFragment);
}
