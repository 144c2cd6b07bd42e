/*
 * Entry point that Hilt installs in the fragment component. The fragment's base class casts its
 * component to this type and calls the single method to inject the fragment's members.
 */
package com.dorvano.finance.gflogin.ui.security.securityinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserSecurityInfoFragment.class
)
public interface UserSecurityInfoFragment_GeneratedInjector {
  void injectUserSecurityInfoFragment(UserSecurityInfoFragment userSecurityInfoFragment);
}
