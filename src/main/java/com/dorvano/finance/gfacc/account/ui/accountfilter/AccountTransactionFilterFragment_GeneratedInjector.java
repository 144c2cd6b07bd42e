/*
 * Declares the method the fragment component exposes so that AccountTransactionFilterFragment can
 * have its members filled in.
 */
package com.dorvano.finance.gfacc.account.ui.accountfilter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point through which Hilt_AccountTransactionFilterFragment injects the fragment's members.
 */
@OriginatingElement(
    topLevelClass = AccountTransactionFilterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountTransactionFilterFragment_GeneratedInjector {
  /**
   * Called from Hilt_AccountTransactionFilterFragment.injectIfNecessary at most once per fragment
   * instance, because that method sets its injected flag first.
   */
  void injectAccountTransactionFilterFragment(AccountTransactionFilterFragment accountTransactionFilterFragment);
}
