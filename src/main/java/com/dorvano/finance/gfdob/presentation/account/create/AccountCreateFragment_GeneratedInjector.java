/*
 * Declares the entry point, installed in Hilt's fragment component, whose inject method
 * Hilt_AccountCreateFragment calls on its component to fill an AccountCreateFragment's fields.
 */
package com.dorvano.finance.gfdob.presentation.account.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountCreateFragment_GeneratedInjector {
  void inject(AccountCreateFragment accountCreateFragment);
}
