/*
 * Entry point in the fragment component whose inject method fills a TransactionFragment's injected
 * fields. Hilt_TransactionFragment calls it once on attach.
 */
package com.dorvano.finance.gfdob.presentation.account.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionFragment_GeneratedInjector {
  void inject(TransactionFragment transactionFragment);
}
