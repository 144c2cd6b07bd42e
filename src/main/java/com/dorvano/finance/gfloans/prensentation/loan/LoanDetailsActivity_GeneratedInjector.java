/*
 * Entry point installed in the activity component. The loan details activity's base class casts
 * its component to this type and calls the method to inject a LoanDetailsActivity.
 */
package com.dorvano.finance.gfloans.prensentation.loan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = LoanDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface LoanDetailsActivity_GeneratedInjector {
    void injectLoanDetailsActivity(LoanDetailsActivity p0);
}
