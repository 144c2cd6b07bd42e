/*
 * Declares the Hilt entry point in the activity component through which DigitalStatementActivity
 * gets its fields; Hilt_DigitalStatementActivity calls injectActivity once per instance.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DigitalStatementActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DigitalStatementActivity_GeneratedInjector {
  void injectActivity(DigitalStatementActivity activity);
}
