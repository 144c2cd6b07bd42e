/*
 * Declares the entry point, installed in the fragment component, through which that component
 * fills the injected fields of an AccountApplicationSuccessFragment.
 */
package com.dorvano.finance.gfdob.presentation.account.success;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountApplicationSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountApplicationSuccessFragment_GeneratedInjector {
  /**
   * Called once per fragment instance from
   * Hilt_AccountApplicationSuccessFragment.injectIfNecessary.
   */
  void inject(AccountApplicationSuccessFragment accountApplicationSuccessFragment);
}
