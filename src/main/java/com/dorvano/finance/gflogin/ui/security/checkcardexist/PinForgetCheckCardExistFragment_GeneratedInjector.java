/*
 * Entry point that the fragment component implements; the fragment base class casts its component
 * to this type to inject fields.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PinForgetCheckCardExistFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface PinForgetCheckCardExistFragment_GeneratedInjector {
  /**
   * Fills the fields of the given fragment from the fragment component.
   */
  void injectFragment(PinForgetCheckCardExistFragment pinForgetCheckCardExistFragment);
}
