/*
 * Declares the entry point, installed in the activity component, through which
 * MoovWebViewActivity's fields are injected; Hilt_MoovWebViewActivity.inject casts the component
 * to this type.
 */
package com.dorvano.moov.webview.impl.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MoovWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MoovWebViewActivity_GeneratedInjector {
  void inject(MoovWebViewActivity moovWebViewActivity);
}
