/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which the fragment
 * component fills the injected members of AccountKolasListInformationFragment when injectFragment
 * is called.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountKolasListInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountKolasListInformationFragment_GeneratedInjector {
  void injectFragment(AccountKolasListInformationFragment accountKolasListInformationFragment);
}
