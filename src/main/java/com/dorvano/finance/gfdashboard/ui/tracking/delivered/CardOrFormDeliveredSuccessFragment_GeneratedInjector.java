/*
 * Declares the entry point through which the fragment component injects
 * CardOrFormDeliveredSuccessFragment; the Hilt base class casts its component to this interface
 * and calls inject on attach.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.delivered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CardOrFormDeliveredSuccessFragment.class
)
public interface CardOrFormDeliveredSuccessFragment_GeneratedInjector {
  void inject(CardOrFormDeliveredSuccessFragment cardOrFormDeliveredSuccessFragment);
}
