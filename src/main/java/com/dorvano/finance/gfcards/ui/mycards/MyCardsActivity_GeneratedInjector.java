/*
 * Declares the activity-component entry point whose inject method
 * Hilt_MyCardsActivity.injectIfNecessary calls to fill a MyCardsActivity's members.
 */
package com.dorvano.finance.gfcards.ui.mycards;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyCardsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyCardsActivity_GeneratedInjector {
  void inject(MyCardsActivity myCardsActivity);
}
