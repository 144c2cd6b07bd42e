/*
 * Declares the hook through which the fragment-level Hilt component fills the injected members of
 * CCAAgreementsFragment. Hilt_CCAAgreementsFragment casts its component to this interface and
 * calls inject.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.agreement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for a fragment.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CCAAgreementsFragment.class
)
@GeneratedEntryPoint
public interface CCAAgreementsFragment_GeneratedInjector {
  void inject(CCAAgreementsFragment cCAAgreementsFragment);
}
