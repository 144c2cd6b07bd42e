/*
 * Fragment-component entry point that Hilt_KmhSuccessFragment casts its component to in order to
 * inject KmhSuccessFragment's members.
 */
package com.dorvano.finance.gfkmh.ui.successpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KmhSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhSuccessFragment_GeneratedInjector {
  void inject(KmhSuccessFragment fragment);
}
