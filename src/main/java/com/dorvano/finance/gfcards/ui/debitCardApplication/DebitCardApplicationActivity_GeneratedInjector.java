/*
 * Entry point in ActivityComponent. Casting the activity's component to this interface and calling
 * injectActivity fills DebitCardApplicationActivity's injected members.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebitCardApplicationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebitCardApplicationActivity_GeneratedInjector {
  void injectActivity(DebitCardApplicationActivity activity);
}
