/*
 * Entry point that the fragment component exposes for field injection of EditClientNameFragment.
 * Hilt_EditClientNameFragment casts its component to this type and calls the single inject method
 * on the first attach.
 */
package com.dorvano.core.feature.updateclient.name;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditClientNameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditClientNameFragment_GeneratedInjector {
  void injectEditClientNameFragment(EditClientNameFragment editClientNameFragment);
}
