/*
 * Declares the entry point Hilt installs into the fragment component to inject an
 * AccountSettingsFragment; Hilt_AccountSettingsFragment calls injectAccountSettingsFragment once,
 * on first attach.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = AccountSettingsFragment.class)
@GeneratedEntryPoint
public interface AccountSettingsFragment_GeneratedInjector {
  void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment);
}
