/*
 * Entry point in the activity component that Hilt_GFBNPLActivity casts its component to, so that
 * it can fill GFBNPLActivity's injected members.
 */
package com.dorvano.finance.gfbnpl.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GFBNPLActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GFBNPLActivity_GeneratedInjector {
  void injectActivity(GFBNPLActivity arg0);
}
