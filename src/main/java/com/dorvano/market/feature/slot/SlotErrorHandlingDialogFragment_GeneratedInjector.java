/*
 * Entry point in the fragment component whose inject method fills the injectable fields of
 * SlotErrorHandlingDialogFragment; the base class casts the component to this interface when it
 * injects.
 */
package com.dorvano.market.feature.slot;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SlotErrorHandlingDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn({
    FragmentComponent.class
})
public interface SlotErrorHandlingDialogFragment_GeneratedInjector {
  void inject(SlotErrorHandlingDialogFragment fragment);
}
