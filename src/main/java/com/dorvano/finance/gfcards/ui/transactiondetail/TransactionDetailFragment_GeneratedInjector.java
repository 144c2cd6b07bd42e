/*
 * Declares the entry point, installed in FragmentComponent, that the fragment's component
 * implements to inject a TransactionDetailFragment. Hilt_TransactionDetailFragment.inject() calls
 * injectFragment on it.
 */
package com.dorvano.finance.gfcards.ui.transactiondetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionDetailFragment_GeneratedInjector {
  void injectFragment(TransactionDetailFragment transactionDetailFragment);
}
