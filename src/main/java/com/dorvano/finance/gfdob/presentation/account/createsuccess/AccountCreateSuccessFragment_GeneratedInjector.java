/*
 * Defines the injection entry point that Hilt's fragment component implements;
 * Hilt_AccountCreateSuccessFragment casts its component to this type and calls injectFragment
 * once.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountCreateSuccessFragment.class
)
@GeneratedEntryPoint
public interface AccountCreateSuccessFragment_GeneratedInjector {
  void injectFragment(AccountCreateSuccessFragment accountCreateSuccessFragment);
}
