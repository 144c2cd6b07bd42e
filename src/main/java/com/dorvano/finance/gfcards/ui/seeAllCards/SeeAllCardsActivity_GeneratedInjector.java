/*
 * Entry point installed in ActivityComponent; Hilt_SeeAllCardsActivity casts its component to this
 * type and calls injectActivity to fill the activity's injected members.
 */
package com.dorvano.finance.gfcards.ui.seeAllCards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeeAllCardsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SeeAllCardsActivity_GeneratedInjector {
  void injectActivity(SeeAllCardsActivity seeAllCardsActivity);
}
