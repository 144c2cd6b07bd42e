/*
 * Declares the fragment-component entry point that Hilt_TaxiUserAgreementFragmentCompose.inject
 * casts its component to, so TaxiUserAgreementFragmentCompose fields get injected through this
 * method.
 */
package com.dorvano.getirtaxi.feature.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiUserAgreementFragmentCompose.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiUserAgreementFragmentCompose_GeneratedInjector {
  void inject(TaxiUserAgreementFragmentCompose taxiUserAgreementFragmentCompose);
}
