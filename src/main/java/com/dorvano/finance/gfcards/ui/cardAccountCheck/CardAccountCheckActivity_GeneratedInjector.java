/*
 * Declares the entry point that the activity component uses to inject a CardAccountCheckActivity's
 * fields; because it is installed in ActivityComponent, that component implements it.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardAccountCheckActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardAccountCheckActivity_GeneratedInjector {
  void injectCardAccountCheckActivity(CardAccountCheckActivity cardAccountCheckActivity);
}
