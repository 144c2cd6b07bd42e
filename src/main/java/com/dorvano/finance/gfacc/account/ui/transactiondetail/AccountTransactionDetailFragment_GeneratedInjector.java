/*
 * An entry point installed in the fragment component, through which the fragment's Hilt base class
 * asks that component to inject the fragment's fields.
 */
package com.dorvano.finance.gfacc.account.ui.transactiondetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountTransactionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountTransactionDetailFragment_GeneratedInjector {
  void injectFragment(AccountTransactionDetailFragment fragment);
}
