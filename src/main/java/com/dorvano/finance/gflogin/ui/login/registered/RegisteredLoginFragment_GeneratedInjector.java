/*
 * Entry point installed in the fragment component. Hilt_RegisteredLoginFragment casts its
 * component to this type and calls injectFragment once to inject the fragment.
 */
package com.dorvano.finance.gflogin.ui.login.registered;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RegisteredLoginFragment.class)
public interface RegisteredLoginFragment_GeneratedInjector {
	void injectFragment(RegisteredLoginFragment registeredLoginFragment);
}
