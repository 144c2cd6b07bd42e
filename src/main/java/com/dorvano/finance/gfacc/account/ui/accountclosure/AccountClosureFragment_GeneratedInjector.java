/*
 * Declares a Hilt entry point, installed in the fragment component, through which an
 * AccountClosureFragment instance receives its field injections.
 */
package com.dorvano.finance.gfacc.account.ui.accountclosure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountClosureFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountClosureFragment_GeneratedInjector {
  void inject(AccountClosureFragment accountClosureFragment);
}
