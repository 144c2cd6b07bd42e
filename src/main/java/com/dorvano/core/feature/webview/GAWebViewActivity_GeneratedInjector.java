/*
 * Entry point in the activity component; Hilt_GAWebViewActivity casts its component to this type
 * so that inject fills GAWebViewActivity's injected members.
 */
package com.dorvano.core.feature.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for injection in GAWebViewActivity. */
@OriginatingElement(
    topLevelClass = GAWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GAWebViewActivity_GeneratedInjector {
  void inject(GAWebViewActivity activity);
}
