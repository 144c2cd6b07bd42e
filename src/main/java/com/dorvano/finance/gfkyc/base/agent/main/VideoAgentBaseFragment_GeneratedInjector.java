/*
 * Declares the single method the fragment component offers for injecting a VideoAgentBaseFragment.
 * Hilt_VideoAgentBaseFragment.inject casts the component to this type and calls it.
 */
package com.dorvano.finance.gfkyc.base.agent.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = VideoAgentBaseFragment.class
)
public interface VideoAgentBaseFragment_GeneratedInjector {
  void injectVideoAgentBaseFragment(VideoAgentBaseFragment videoAgentBaseFragment);
}
