/*
 * Declares the injection hook for the account fragment; the fragment component implements it, and
 * the fragment's base class calls it once to fill injected members.
 */
package com.dorvano.finance.gfdob.presentation.activeapplication.account;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActiveAccountApplicationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActiveAccountApplicationFragment_GeneratedInjector {
  void injectActiveAccountApplicationFragment(
      ActiveAccountApplicationFragment activeAccountApplicationFragment);
}
