/*
 * Declares the fragment-component entry point that
 * Hilt_StatementSummaryPdfFragment.injectIfNecessary casts its component to, then calls once to
 * inject a StatementSummaryPdfFragment.
 */
package com.dorvano.finance.gfcards.ui.mycards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatementSummaryPdfFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StatementSummaryPdfFragment_GeneratedInjector {
  void inject(StatementSummaryPdfFragment statementSummaryPdfFragment);
}
