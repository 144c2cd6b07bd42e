/*
 * Entry point installed in the fragment component for LoanExecuteClosureFragment.
 * Hilt_LoanExecuteClosureFragment casts its component to this type and calls injectFragment to
 * assign the fragment's injected fields.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = LoanExecuteClosureFragment.class
)
public interface LoanExecuteClosureFragment_GeneratedInjector {
    void injectFragment(LoanExecuteClosureFragment loanExecuteClosureFragment);
}
