/*
 * Declares the injection entry point for LoginVideoCallFailFragment in the fragment component. Its
 * Hilt base class casts the component to this interface and calls injectFragment once, on first
 * attach.
 */
package com.dorvano.finance.gfkyc.login.ui.videoresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginVideoCallFailFragment.class
)
public interface LoginVideoCallFailFragment_GeneratedInjector {
  void injectFragment(LoginVideoCallFailFragment loginVideoCallFailFragment);
}
