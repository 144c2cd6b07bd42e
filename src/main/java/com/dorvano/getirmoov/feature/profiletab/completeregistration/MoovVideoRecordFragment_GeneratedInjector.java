/*
 * Declares the entry point, installed in Hilt's fragment component, whose single method injects
 * the members of a MoovVideoRecordFragment once the component implements it.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovVideoRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovVideoRecordFragment_GeneratedInjector {
  void injectMoovVideoRecordFragment(MoovVideoRecordFragment moovVideoRecordFragment);
}
