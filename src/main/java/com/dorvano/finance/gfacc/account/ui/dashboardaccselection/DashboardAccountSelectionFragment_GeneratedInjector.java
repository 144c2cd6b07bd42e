/*
 * Declares the entry point through which the fragment component injects
 * DashboardAccountSelectionFragment; Hilt_DashboardAccountSelectionFragment casts its component to
 * this interface and calls injectFragment once.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DashboardAccountSelectionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DashboardAccountSelectionFragment_GeneratedInjector {
    void injectFragment(DashboardAccountSelectionFragment fragment);
}
