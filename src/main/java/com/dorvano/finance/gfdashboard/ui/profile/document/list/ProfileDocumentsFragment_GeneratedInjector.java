/*
 * Declares the entry point, installed in the fragment component, whose one method injects a
 * ProfileDocumentsFragment. Hilt_ProfileDocumentsFragment calls it once, from injectIfNecessary.
 */
package com.dorvano.finance.gfdashboard.ui.profile.document.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ProfileDocumentsFragment.class
)
public interface ProfileDocumentsFragment_GeneratedInjector {
  void injectProfileDocumentsFragment(ProfileDocumentsFragment profileDocumentsFragment);
}
