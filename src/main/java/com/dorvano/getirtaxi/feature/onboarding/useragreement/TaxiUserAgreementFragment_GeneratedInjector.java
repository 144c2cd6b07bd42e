/*
 * Declares the entry point, installed in Hilt's fragment component, that
 * Hilt_TaxiUserAgreementFragment.inject() casts the component to in order to inject a
 * TaxiUserAgreementFragment.
 */
package com.dorvano.getirtaxi.feature.onboarding.useragreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TaxiUserAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TaxiUserAgreementFragment_GeneratedInjector {
  void injectFragment(TaxiUserAgreementFragment taxiUserAgreementFragment);
}
