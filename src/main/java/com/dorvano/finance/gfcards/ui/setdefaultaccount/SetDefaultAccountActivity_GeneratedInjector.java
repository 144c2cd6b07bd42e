/*
 * Entry point installed in ActivityComponent; Hilt_SetDefaultAccountActivity casts its component
 * to this type and calls injectActivity to fill the activity's injected members.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SetDefaultAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SetDefaultAccountActivity_GeneratedInjector {
  void injectActivity(SetDefaultAccountActivity setDefaultAccountActivity);
}
