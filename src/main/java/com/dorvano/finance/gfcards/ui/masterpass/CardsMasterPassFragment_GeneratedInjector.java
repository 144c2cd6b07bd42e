/*
 * Hilt entry point in FragmentComponent. Hilt_CardsMasterPassFragment casts its component to this
 * interface and calls injectCardsMasterPassFragment once, guarded by its injected flag.
 */
package com.dorvano.finance.gfcards.ui.masterpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardsMasterPassFragment.class)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface CardsMasterPassFragment_GeneratedInjector
{
    void injectCardsMasterPassFragment(final CardsMasterPassFragment fragment);
}
