/*
 * Declares the entry point installed in Hilt's fragment component. The component's version of its
 * one method injects the members of a MoovVideoVerificationFragment.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovVideoVerificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovVideoVerificationFragment_GeneratedInjector {
  void injectMoovVideoVerificationFragment(MoovVideoVerificationFragment moovVideoVerificationFragment);
}
