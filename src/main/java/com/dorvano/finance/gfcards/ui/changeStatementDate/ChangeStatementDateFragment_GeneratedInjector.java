/*
 * Declares the entry point through which Hilt's fragment component fills a
 * ChangeStatementDateFragment's fields. Hilt_ChangeStatementDateFragment casts its component to
 * this interface and calls injectFragment once.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = ChangeStatementDateFragment.class)
@GeneratedEntryPoint
public interface ChangeStatementDateFragment_GeneratedInjector {
  void injectFragment(ChangeStatementDateFragment unused);
}
