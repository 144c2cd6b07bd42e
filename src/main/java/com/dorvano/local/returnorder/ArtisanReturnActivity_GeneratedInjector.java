/*
 * Declares the inject method that the activity-level Hilt component implements, which fills
 * ArtisanReturnActivity's injected fields when called with the activity.
 */
package com.dorvano.local.returnorder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ArtisanReturnActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArtisanReturnActivity_GeneratedInjector {
  void inject(ArtisanReturnActivity artisanReturnActivity);
}
