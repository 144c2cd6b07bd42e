/*
 * Entry-point interface installed in the fragment component; the fragment base class casts its
 * component to this type and calls the one method to inject a
 * ProfileMoneyTransferHourUpdateFragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
   topLevelClass = ProfileMoneyTransferHourUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface ProfileMoneyTransferHourUpdateFragment_GeneratedInjector {
   void injectProfileMoneyTransferHourUpdateFragment(ProfileMoneyTransferHourUpdateFragment fragment);
}
