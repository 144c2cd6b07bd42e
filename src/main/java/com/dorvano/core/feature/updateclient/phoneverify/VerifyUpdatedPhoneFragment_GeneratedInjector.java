/*
 * Entry point in the fragment component; Hilt_VerifyUpdatedPhoneFragment casts its component to
 * this type so that inject fills VerifyUpdatedPhoneFragment's injected members.
 */
package com.dorvano.core.feature.updateclient.phoneverify;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injection in VerifyUpdatedPhoneFragment. */
@OriginatingElement(
    topLevelClass = VerifyUpdatedPhoneFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VerifyUpdatedPhoneFragment_GeneratedInjector {
  void inject(VerifyUpdatedPhoneFragment fragment);
}
