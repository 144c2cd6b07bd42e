/*
 * Entry point installed in the fragment component; the category fragment's base class casts its
 * component to this interface and calls its single method to inject that fragment.
 */
package com.dorvano.core.feature.livesupport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LiveSupportCategoryFragment.class
)
public interface LiveSupportCategoryFragment_GeneratedInjector {
  void injectLiveSupportCategoryFragment(LiveSupportCategoryFragment liveSupportCategoryFragment);
}
