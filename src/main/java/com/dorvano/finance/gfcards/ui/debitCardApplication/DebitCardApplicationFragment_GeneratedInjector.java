/*
 * Declares the fragment-component entry point whose injectFragment fills a
 * DebitCardApplicationFragment's injected members; the component implements it, and the caller
 * passes in the fragment to populate.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebitCardApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebitCardApplicationFragment_GeneratedInjector {
  void injectFragment(DebitCardApplicationFragment debitCardApplicationFragment);
}
