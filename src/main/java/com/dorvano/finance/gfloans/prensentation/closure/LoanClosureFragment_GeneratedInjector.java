/*
 * Entry point installed in the fragment component. Hilt_LoanClosureFragment casts that component
 * to this type and calls injectFragment, guarded so it runs once per fragment instance.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
        topLevelClass = LoanClosureFragment.class
)
public interface LoanClosureFragment_GeneratedInjector {
    void injectFragment(LoanClosureFragment loanClosureFragment);
}
