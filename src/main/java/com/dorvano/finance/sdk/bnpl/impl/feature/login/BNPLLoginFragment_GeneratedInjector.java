/*
 * Declares the entry point that Hilt's fragment component implements, so the login fragment's base
 * class can cast that component to this type and call inject on the fragment.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BNPLLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BNPLLoginFragment_GeneratedInjector {
  void inject(BNPLLoginFragment bnplLoginFragment);
}
