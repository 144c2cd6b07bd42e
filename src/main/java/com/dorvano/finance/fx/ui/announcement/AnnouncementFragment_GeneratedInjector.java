/*
 * Entry point installed in the fragment component that lets Hilt inject AnnouncementFragment;
 * Hilt_AnnouncementFragment casts its component to this interface and calls inject.
 */
package com.dorvano.finance.fx.ui.announcement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnnouncementFragment.class
)
@InstallIn({
    FragmentComponent.class})
@GeneratedEntryPoint
public interface AnnouncementFragment_GeneratedInjector {
  void inject(AnnouncementFragment arg0);
}
