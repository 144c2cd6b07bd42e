/*
 * Declares the Hilt entry point in the fragment component through which
 * Hilt_DigitalStatementInfoFragment fills DigitalStatementInfoFragment's fields by calling
 * injectFragment.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalStatementInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalStatementInfoFragment_GeneratedInjector {
  void injectFragment(DigitalStatementInfoFragment fragment);
}
