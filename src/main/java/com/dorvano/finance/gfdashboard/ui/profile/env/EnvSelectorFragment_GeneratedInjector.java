/*
 * Declares the single inject method that Hilt installs in the fragment component, so an
 * EnvSelectorFragment can have its fields filled from that component.
 */
package com.dorvano.finance.gfdashboard.ui.profile.env;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnvSelectorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EnvSelectorFragment_GeneratedInjector {
  void inject(EnvSelectorFragment envSelectorFragment);
}
