/*
 * Declares the Hilt entry point installed in the fragment component; its one method fills a
 * DobVideoCallResultFragment's dependencies and is called from
 * Hilt_DobVideoCallResultFragment.injectIfNecessary.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DobVideoCallResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DobVideoCallResultFragment_GeneratedInjector {
  void injectFragment(DobVideoCallResultFragment fragment);
}
