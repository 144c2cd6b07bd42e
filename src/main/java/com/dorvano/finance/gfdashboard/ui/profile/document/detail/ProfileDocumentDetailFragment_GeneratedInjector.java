/*
 * Declares the entry point the fragment-level Hilt component implements.
 * Hilt_ProfileDocumentDetailFragment casts its component to this type and calls the method once,
 * on first attach.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileDocumentDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileDocumentDetailFragment_GeneratedInjector {
  void injectProfileDocumentDetailFragment(ProfileDocumentDetailFragment profileDocumentDetailFragment);
}
