/*
 * Entry point installed in the fragment component. Hilt_LoginPreferencesFragment casts the
 * component to this interface and calls its single method to fill the fragment's injected fields.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences;

@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginPreferencesFragment_GeneratedInjector {
  void injectLoginPreferencesFragment(com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesFragment loginPreferencesFragment);
}
