/*
 * Entry point in the activity component; the base class casts its component to this interface and
 * calls injectActivity once to fill the activity's injected members.
 */
package com.dorvano.market.feature.pochettelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PochetteListPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PochetteListPopUpActivity_GeneratedInjector {
  void injectActivity(PochetteListPopUpActivity unsafeCastedParam);
}
