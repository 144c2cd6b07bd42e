/*
 * Declares the Hilt entry point on the fragment component; Hilt_CardActivationFragment casts its
 * generatedComponent() result to this interface and calls injectFragment from its attach path.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardActivationFragment.class)
@GeneratedEntryPoint
@InstallIn({ FragmentComponent.class })
public interface CardActivationFragment_GeneratedInjector
{
    void injectFragment(final CardActivationFragment fragment);
}
