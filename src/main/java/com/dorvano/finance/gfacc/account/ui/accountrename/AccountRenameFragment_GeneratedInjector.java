/*
 * Declares the entry point through which the fragment component injects AccountRenameFragment;
 * Hilt_AccountRenameFragment casts its component to this interface and calls inject at most once
 * per instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountrename;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountRenameFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountRenameFragment_GeneratedInjector {
  void inject(AccountRenameFragment accountRenameFragment);
}
