/*
 * Declares the entry point through which the fragment component injects a
 * TermsAndConditionsBottomSheet. Hilt_TermsAndConditionsBottomSheet casts its component to this
 * type, which works because the interface is installed in FragmentComponent.
 */
package com.dorvano.market.feature.promodetail.termsandconditions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsAndConditionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsAndConditionsBottomSheet_GeneratedInjector {
  void injectTermsAndConditionsBottomSheet(
      TermsAndConditionsBottomSheet termsAndConditionsBottomSheet);
}
