/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * AccountUpdateFragment instance receives its injected fields.
 */
package com.dorvano.finance.gfdob.presentation.account.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountUpdateFragment_GeneratedInjector {
  /**
   * Hilt_AccountUpdateFragment.injectIfNecessary casts the fragment's component to this interface
   * and calls this method once.
   */
  void injectAccountUpdateFragment(AccountUpdateFragment accountUpdateFragment);
}
