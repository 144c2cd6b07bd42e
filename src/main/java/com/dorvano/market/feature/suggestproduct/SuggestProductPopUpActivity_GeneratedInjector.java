/*
 * Entry point the activity component implements; Hilt_SuggestProductPopUpActivity.inject() casts
 * the component to this type and calls injectActivity once per activity.
 */
package com.dorvano.market.feature.suggestproduct;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SuggestProductPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SuggestProductPopUpActivity_GeneratedInjector {
  void injectActivity(SuggestProductPopUpActivity activity);
}
