/*
 * Declares the fragment-component entry point through which a GetirMoneyDashboardBottomSheet
 * receives its field injections; its base class casts the component to this interface and calls
 * inject.
 */
package com.dorvano.finance.gfcards.ui.getirMoneyDashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GetirMoneyDashboardBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GetirMoneyDashboardBottomSheet_GeneratedInjector {
  /**
   * Called once per fragment instance, because the base class guards the call with its injected
   * flag.
   */
  void inject(GetirMoneyDashboardBottomSheet getirMoneyDashboardBottomSheet);
}
