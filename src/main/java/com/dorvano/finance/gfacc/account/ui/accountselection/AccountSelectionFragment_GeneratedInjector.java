/*
 * Declares the entry point Hilt installs into the fragment component to inject an
 * AccountSelectionFragment; Hilt_AccountSelectionFragment calls injectAccountSelectionFragment
 * once, on first attach.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountSelectionFragment.class)
@GeneratedEntryPoint
public interface AccountSelectionFragment_GeneratedInjector {
  void injectAccountSelectionFragment(AccountSelectionFragment accountSelectionFragment);
}
