/*
 * Entry point installed in the fragment component; Hilt_KmhApplicationMasakFragment casts its
 * component to this type and calls inject once per instance.
 */
package com.dorvano.finance.gfkmh.ui.application.masak;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KmhApplicationMasakFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhApplicationMasakFragment_GeneratedInjector {
  void inject(KmhApplicationMasakFragment kmhApplicationMasakFragment);
}
