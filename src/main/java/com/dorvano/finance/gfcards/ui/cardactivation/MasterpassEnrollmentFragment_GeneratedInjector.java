/*
 * Declares the Hilt fragment-component entry point that Hilt_MasterpassEnrollmentFragment casts
 * its component to before calling injectFragment on itself during attach.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = MasterpassEnrollmentFragment.class)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface MasterpassEnrollmentFragment_GeneratedInjector
{
    void injectFragment(final MasterpassEnrollmentFragment fragment);
}
