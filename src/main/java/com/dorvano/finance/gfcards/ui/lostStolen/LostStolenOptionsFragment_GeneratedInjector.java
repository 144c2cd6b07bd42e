/*
 * Entry point in the fragment component; the Hilt base class casts the component to this type and
 * calls inject on the lost/stolen options fragment.
 */
package com.dorvano.finance.gfcards.ui.lostStolen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LostStolenOptionsFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface LostStolenOptionsFragment_GeneratedInjector {
    void inject(LostStolenOptionsFragment lostStolenOptionsFragment);
}
