/*
 * Declares the fragment-scoped Hilt entry point that injects a CommunicationPreferencesFragment.
 * Hilt_CommunicationPreferencesFragment casts its component to this interface on first attach and
 * passes itself in.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.communicaton;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationPreferencesFragment_GeneratedInjector {
  void injectCommunicationPreferencesFragment(
      CommunicationPreferencesFragment communicationPreferencesFragment);
}
