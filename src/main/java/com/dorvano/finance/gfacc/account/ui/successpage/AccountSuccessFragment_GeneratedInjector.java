/*
 * Declares the hook, installed in FragmentComponent, through which Hilt_AccountSuccessFragment
 * injects AccountSuccessFragment when it attaches.
 */
package com.dorvano.finance.gfacc.account.ui.successpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSuccessFragment_GeneratedInjector {
  void injectFragment(AccountSuccessFragment fragment);
}
