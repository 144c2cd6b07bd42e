/*
 * Declares the hook through which the activity-level Hilt component fills the injected members of
 * CardsCreditCardApplicationActivity. Hilt_CardsCreditCardApplicationActivity casts its component
 * to this interface and calls inject once.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for an activity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CardsCreditCardApplicationActivity.class
)
@GeneratedEntryPoint
public interface CardsCreditCardApplicationActivity_GeneratedInjector {
  void inject(CardsCreditCardApplicationActivity cardsCreditCardApplicationActivity);
}
