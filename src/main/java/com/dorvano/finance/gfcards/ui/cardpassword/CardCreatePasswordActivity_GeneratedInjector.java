/*
 * Hilt entry point installed in the activity component;
 * Hilt_CardCreatePasswordActivity.injectIfNecessary casts the activity's component to it and calls
 * injectActivity.
 */
package com.dorvano.finance.gfcards.ui.cardpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardCreatePasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardCreatePasswordActivity_GeneratedInjector {
  void injectActivity(CardCreatePasswordActivity activity);
}
