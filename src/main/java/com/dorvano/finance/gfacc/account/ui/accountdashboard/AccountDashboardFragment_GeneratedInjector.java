/*
 * Declares the single method through which the fragment component injects an
 * AccountDashboardFragment; Hilt_AccountDashboardFragment calls it once, the first time the
 * fragment attaches.
 */
package com.dorvano.finance.gfacc.account.ui.accountdashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountDashboardFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountDashboardFragment_GeneratedInjector {
  void injectAccountDashboardFragment(AccountDashboardFragment accountDashboardFragment);
}
