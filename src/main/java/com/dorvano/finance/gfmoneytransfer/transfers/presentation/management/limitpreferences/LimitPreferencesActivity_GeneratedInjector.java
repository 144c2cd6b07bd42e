/*
 * Declares the inject entry point that the activity component exposes for
 * LimitPreferencesActivity, reached by casting that component in injectIfNecessary.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LimitPreferencesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LimitPreferencesActivity_GeneratedInjector {
  void inject(LimitPreferencesActivity limitPreferencesActivity);
}
