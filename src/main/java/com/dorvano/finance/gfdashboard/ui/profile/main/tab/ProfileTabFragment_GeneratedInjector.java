/*
 * Fragment component entry point whose single method Hilt_ProfileTabFragment calls to inject a
 * ProfileTabFragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = ProfileTabFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ProfileTabFragment_GeneratedInjector {
  void injectProfileTabFragment(ProfileTabFragment profileTabFragment);
}
