/*
 * Declares the fragment-component entry point that Hilt_RenewAgreementFragment.injectIfNecessary
 * casts to. Its inject method fills a RenewAgreementFragment's members.
 */
package com.dorvano.finance.gfcards.ui.renew;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RenewAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RenewAgreementFragment_GeneratedInjector {
  void inject(RenewAgreementFragment renewAgreementFragment);
}
