/*
 * Entry point installed in the fragment component. The fragment's base class casts its component
 * to this type, then calls it to inject a LoanDetailsFragment.
 */
package com.dorvano.finance.gfloans.prensentation.loan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoanDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoanDetailsFragment_GeneratedInjector {
    void injectLoanDetailsFragment(LoanDetailsFragment p0);
}
