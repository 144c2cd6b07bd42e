/*
 * Entry point that the fragment component implements; the add-email fragment base class casts its
 * component to this type to inject fields.
 */
package com.dorvano.finance.gflogin.ui.security.emailverification.addemail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddEMailFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AddEMailFragment_GeneratedInjector {
  /**
   * Fills the fields of the given add-email fragment from the fragment component.
   */
  void injectFragment(AddEMailFragment addEMailFragment);
}
