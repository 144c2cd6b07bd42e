/*
 * Declares the entry point, installed in ActivityComponent, through which the activity's component
 * injects a CardsSuccessPageActivity. Hilt_CardsSuccessPageActivity.inject() calls injectActivity
 * on it.
 */
package com.dorvano.finance.gfcards.ui.successPage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardsSuccessPageActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardsSuccessPageActivity_GeneratedInjector {
  void injectActivity(CardsSuccessPageActivity cardsSuccessPageActivity);
}
