/*
 * Declares the Hilt entry point in the fragment component; Hilt_DigitalStatementFragment casts its
 * component to this interface and calls injectFragment to fill DigitalStatementFragment's fields.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalStatementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DigitalStatementFragment_GeneratedInjector {
  void injectFragment(DigitalStatementFragment fragment);
}
