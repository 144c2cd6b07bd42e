/*
 * Entry point in the fragment component. The insurance fragment's base class casts its component
 * to this interface and calls the method to inject a LoanInsuranceDetailFragment.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoanInsuranceDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface LoanInsuranceDetailFragment_GeneratedInjector {
    void injectLoanInsuranceDetailFragment(LoanInsuranceDetailFragment p0);
}
