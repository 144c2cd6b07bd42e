/*
 * Entry point that Hilt's activity component implements. Hilt_MoovReferAFriendActivity.inject()
 * casts the component to this interface and calls injectActivity to fill the activity's fields.
 */
package com.dorvano.moov.referafriend.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovReferAFriendActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovReferAFriendActivity_GeneratedInjector {
  void injectActivity(MoovReferAFriendActivity activity);
}
