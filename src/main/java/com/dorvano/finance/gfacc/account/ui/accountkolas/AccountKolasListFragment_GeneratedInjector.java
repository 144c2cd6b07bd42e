/*
 * Declares the entry point through which the fragment component injects AccountKolasListFragment;
 * Hilt_AccountKolasListFragment casts its component to this interface and calls inject at most
 * once per instance.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountKolasListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountKolasListFragment_GeneratedInjector {
  void inject(AccountKolasListFragment accountKolasListFragment);
}
