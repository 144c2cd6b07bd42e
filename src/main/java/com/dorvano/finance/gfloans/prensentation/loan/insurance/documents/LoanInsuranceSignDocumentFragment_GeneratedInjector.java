/*
 * Hilt entry point in FragmentComponent that the sign-document fragment's base class uses to
 * inject LoanInsuranceSignDocumentFragment.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance.documents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoanInsuranceSignDocumentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanInsuranceSignDocumentFragment_GeneratedInjector {
  void inject(LoanInsuranceSignDocumentFragment fragment);
}
