/*
 * Declares the entry point through which the fragment-level Hilt component fills
 * ContactUsMenuFragment's fields; the fragment's base class casts its component to this interface
 * and calls inject.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusmenu;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUsMenuFragment_GeneratedInjector {
  void inject(ContactUsMenuFragment contactUsMenuFragment);
}
