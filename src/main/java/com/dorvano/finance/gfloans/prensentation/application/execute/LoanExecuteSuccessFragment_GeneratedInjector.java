/*
 * Entry point in FragmentComponent; Hilt_LoanExecuteSuccessFragment casts its component to this
 * type and calls injectFragment to fill the fragment's injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.application.execute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LoanExecuteSuccessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoanExecuteSuccessFragment_GeneratedInjector {
    void injectFragment(LoanExecuteSuccessFragment loanExecuteSuccessFragment);
}
