/*
 * Declares the entry point through which Hilt's activity component injects a
 * ChangeStatementDateActivity. Hilt_ChangeStatementDateActivity casts its component to this
 * interface and calls injectActivity once.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = ChangeStatementDateActivity.class)
@GeneratedEntryPoint
public interface ChangeStatementDateActivity_GeneratedInjector {
  void injectActivity(ChangeStatementDateActivity unused);
}
