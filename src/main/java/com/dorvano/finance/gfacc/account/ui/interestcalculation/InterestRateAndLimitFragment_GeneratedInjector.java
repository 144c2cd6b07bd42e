/*
 * Declares the entry point that the fragment component uses to inject
 * InterestRateAndLimitFragment; Hilt_InterestRateAndLimitFragment casts its component to this
 * interface and calls injectFragment once.
 */
package com.dorvano.finance.gfacc.account.ui.interestcalculation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InterestRateAndLimitFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InterestRateAndLimitFragment_GeneratedInjector {
    void injectFragment(InterestRateAndLimitFragment fragment);
}
