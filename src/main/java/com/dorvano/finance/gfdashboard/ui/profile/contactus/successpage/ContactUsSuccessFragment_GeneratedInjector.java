/*
 * Declares the entry point that the fragment-level Hilt component implements.
 * Hilt_ContactUsSuccessFragment casts its component to this type and calls the method once, during
 * its first attach.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactUsSuccessFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactUsSuccessFragment_GeneratedInjector {
  void injectContactUsSuccessFragment(ContactUsSuccessFragment contactUsSuccessFragment);
}
