/*
 * Declares the entry point through which the activity component injects a
 * MoovMembershipInfoActivity; Hilt_MoovMembershipInfoActivity.inject casts its component to this
 * interface and calls injectActivity.
 */
package com.dorvano.moov.profile.impl.ui.membershipinfo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovMembershipInfoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovMembershipInfoActivity_GeneratedInjector {
  void injectActivity(MoovMembershipInfoActivity moovMembershipInfoActivity);
}
