/*
 * Declares the entry point that a fragment-scoped Hilt component implements, so
 * Hilt_DobVideoAgentFragment can cast its component here and inject DobVideoAgentFragment.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobVideoAgentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobVideoAgentFragment_GeneratedInjector {
  void inject(DobVideoAgentFragment dobVideoAgentFragment);
}
