package com.dorvano.finance.gfbase.ui.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component that injectIfNecessary() in Hilt_GFBaseActivity casts to in order to
 * fill this activity's fields.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = GFBaseActivity.class
)
public interface GFBaseActivity_GeneratedInjector {
  void injectGFBaseActivity(GFBaseActivity activity);
}
