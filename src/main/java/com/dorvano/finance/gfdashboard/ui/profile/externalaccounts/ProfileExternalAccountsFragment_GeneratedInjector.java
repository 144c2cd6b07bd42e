/*
 * Declares the one inject method that Hilt places in the fragment component, letting a
 * ProfileExternalAccountsFragment receive its fields from that component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileExternalAccountsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileExternalAccountsFragment_GeneratedInjector {
  void inject(ProfileExternalAccountsFragment profileExternalAccountsFragment);
}
