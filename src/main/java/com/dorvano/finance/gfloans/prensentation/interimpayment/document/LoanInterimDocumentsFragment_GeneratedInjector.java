/*
 * Entry point installed in the fragment component. Hilt_LoanInterimDocumentsFragment casts that
 * component to this interface and calls its single method to fill the fragment's fields.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanInterimDocumentsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoanInterimDocumentsFragment_GeneratedInjector {
  void injectLoanInterimDocumentsFragment(LoanInterimDocumentsFragment loanInterimDocumentsFragment);
}
