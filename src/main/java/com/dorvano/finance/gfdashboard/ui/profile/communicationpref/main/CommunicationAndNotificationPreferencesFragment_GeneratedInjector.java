/*
 * Declares the entry point, installed in the fragment component, through which the component
 * injects the fields of a CommunicationAndNotificationPreferencesFragment.
 */
package com.dorvano.finance.gfdashboard.ui.profile.communicationpref.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunicationAndNotificationPreferencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunicationAndNotificationPreferencesFragment_GeneratedInjector {
  /**
   * Called by Hilt_CommunicationAndNotificationPreferencesFragment.injectIfNecessary, after the
   * wrapper context has been built.
   */
  void inject(CommunicationAndNotificationPreferencesFragment communicationAndNotificationPreferencesFragment);
}
