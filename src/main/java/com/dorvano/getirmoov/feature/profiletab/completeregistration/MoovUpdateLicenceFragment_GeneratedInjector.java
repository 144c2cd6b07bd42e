/*
 * Declares the entry point, installed in Hilt's fragment component, whose one method the component
 * implements to inject the members of a MoovUpdateLicenceFragment.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovUpdateLicenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovUpdateLicenceFragment_GeneratedInjector {
  void injectMoovUpdateLicenceFragment(MoovUpdateLicenceFragment moovUpdateLicenceFragment);
}
