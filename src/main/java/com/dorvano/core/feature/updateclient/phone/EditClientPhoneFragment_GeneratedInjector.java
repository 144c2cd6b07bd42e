/*
 * Entry point that the fragment component exposes for field injection of EditClientPhoneFragment.
 * Hilt_EditClientPhoneFragment casts its component to this type and calls the single inject method
 * on the first attach.
 */
package com.dorvano.core.feature.updateclient.phone;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditClientPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EditClientPhoneFragment_GeneratedInjector {
  void injectEditClientPhoneFragment(EditClientPhoneFragment editClientPhoneFragment);
}
