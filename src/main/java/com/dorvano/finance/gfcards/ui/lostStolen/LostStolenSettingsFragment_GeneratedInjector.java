/*
 * Entry point in the fragment component; the Hilt base class casts the component to this type and
 * calls inject on the lost/stolen settings fragment.
 */
package com.dorvano.finance.gfcards.ui.lostStolen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LostStolenSettingsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LostStolenSettingsFragment_GeneratedInjector {
    void inject(LostStolenSettingsFragment lostStolenSettingsFragment);
}
