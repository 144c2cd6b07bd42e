/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * fills the injected fields of a BNPLStatementDateChangeFragment.
 */
package com.dorvano.finance.gfbnpl.ui.statementdatechange;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLStatementDateChangeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLStatementDateChangeFragment_GeneratedInjector {
  void injectFragment(BNPLStatementDateChangeFragment fragment);
}
