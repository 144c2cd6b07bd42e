/*
 * Entry-point interface in the fragment component, through which the licence-info-update
 * fragment's Hilt base requests field injection.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovLicenceInfoUpdateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoovLicenceInfoUpdateFragment_GeneratedInjector {
  /**
   * Fills the fragment's fields from fragment-component bindings.
   */
  void inject(MoovLicenceInfoUpdateFragment moovLicenceInfoUpdateFragment);
}
