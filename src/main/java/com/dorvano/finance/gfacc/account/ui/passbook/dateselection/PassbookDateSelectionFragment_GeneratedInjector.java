/*
 * Entry point installed in the fragment component; the fragment's Hilt base class casts its
 * component to this interface and calls injectFragment to fill the fragment's injected members.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.dateselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PassbookDateSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PassbookDateSelectionFragment_GeneratedInjector {
  void injectFragment(PassbookDateSelectionFragment passbookDateSelectionFragment);
}
