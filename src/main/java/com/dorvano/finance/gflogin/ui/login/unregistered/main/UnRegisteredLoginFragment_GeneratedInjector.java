/*
 * Entry point installed in the fragment component. Hilt_UnRegisteredLoginFragment casts the
 * component to this interface and calls injectUnRegisteredLoginFragment to fill the fragment's
 * injected members.
 */
package com.dorvano.finance.gflogin.ui.login.unregistered.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnRegisteredLoginFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnRegisteredLoginFragment_GeneratedInjector {
  void injectUnRegisteredLoginFragment(UnRegisteredLoginFragment fragment);
}
