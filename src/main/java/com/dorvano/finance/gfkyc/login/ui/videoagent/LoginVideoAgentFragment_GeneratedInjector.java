/*
 * Declares the injection entry point for LoginVideoAgentFragment in the fragment component. The
 * fragment's Hilt base class casts its component to this interface and calls injectFragment once,
 * on first attach.
 */
package com.dorvano.finance.gfkyc.login.ui.videoagent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginVideoAgentFragment.class
)
public interface LoginVideoAgentFragment_GeneratedInjector {
  void injectFragment(LoginVideoAgentFragment loginVideoAgentFragment);
}
