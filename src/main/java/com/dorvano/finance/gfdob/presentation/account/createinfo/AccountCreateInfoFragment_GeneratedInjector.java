/*
 * Defines the injection entry point that Hilt's fragment component implements;
 * Hilt_AccountCreateInfoFragment casts its component to this type and calls injectFragment once.
 */
package com.dorvano.finance.gfdob.presentation.account.createinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountCreateInfoFragment.class
)
@GeneratedEntryPoint
public interface AccountCreateInfoFragment_GeneratedInjector {
  void injectFragment(AccountCreateInfoFragment accountCreateInfoFragment);
}
