/*
 * Declares a Hilt entry point, installed in the fragment component, through which an
 * AccountIncomeInfoFragment instance receives its field injections.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountIncomeInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountIncomeInfoFragment_GeneratedInjector {
  void inject(AccountIncomeInfoFragment accountIncomeInfoFragment);
}
