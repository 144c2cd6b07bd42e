/*
 * Entry point on the fragment component that injects KmhDigitalStatementFragment's members.
 * Hilt_KmhDigitalStatementFragment.inject casts its component to this type and calls
 * injectFragment.
 */
package com.dorvano.finance.gfkmh.ui.digitalstatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = KmhDigitalStatementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhDigitalStatementFragment_GeneratedInjector {
    void injectFragment(KmhDigitalStatementFragment kmhDigitalStatementFragment);
}
