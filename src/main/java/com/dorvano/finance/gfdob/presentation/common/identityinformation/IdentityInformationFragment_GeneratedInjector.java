/*
 * Entry point installed in the fragment component; Hilt_IdentityInformationFragment casts its
 * component to this type and calls its single method once per fragment.
 */
package com.dorvano.finance.gfdob.presentation.common.identityinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IdentityInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IdentityInformationFragment_GeneratedInjector {
  void injectIdentityInformationFragment(IdentityInformationFragment identityInformationFragment);
}
