/*
 * Declares the one inject method that the fragment component must offer, so a
 * BNPLDigitalStatementFragment can be passed to that component and have its fields filled.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLDigitalStatementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLDigitalStatementFragment_GeneratedInjector {
  void inject(BNPLDigitalStatementFragment bnplDigitalStatementFragment);
}
