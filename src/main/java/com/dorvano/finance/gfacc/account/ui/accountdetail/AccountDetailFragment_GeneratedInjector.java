/*
 * Declares the single method through which the fragment component injects an
 * AccountDetailFragment; Hilt_AccountDetailFragment calls it once, on the fragment's first attach.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDetailFragment_GeneratedInjector {
  void injectAccountDetailFragment(AccountDetailFragment accountDetailFragment);
}
