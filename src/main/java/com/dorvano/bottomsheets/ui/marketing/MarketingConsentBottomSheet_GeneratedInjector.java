/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects fields into a MarketingConsentBottomSheet.
 */
package com.dorvano.bottomsheets.ui.marketing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarketingConsentBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MarketingConsentBottomSheet_GeneratedInjector {
  void inject(MarketingConsentBottomSheet marketingConsentBottomSheet);
}
