/*
 * Declares the fragment-level injection entry point: installed in FragmentComponent, its inject
 * method fills an AccountInterestDetailFragment's injected members from that component's bindings.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountInterestDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountInterestDetailFragment_GeneratedInjector {
  void inject(AccountInterestDetailFragment accountInterestDetailFragment);
}
