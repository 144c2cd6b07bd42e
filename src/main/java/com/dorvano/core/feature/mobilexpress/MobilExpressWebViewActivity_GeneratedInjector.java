/*
 * Entry point installed in the activity component; Hilt_MobilExpressWebViewActivity casts its
 * component to this type and calls the single method to fill the activity's fields.
 */
package com.dorvano.core.feature.mobilexpress;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobilExpressWebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MobilExpressWebViewActivity_GeneratedInjector {
  void injectMobilExpressWebViewActivity(MobilExpressWebViewActivity mobilExpressWebViewActivity);
}
