/*
 * Declares the Hilt entry point on the activity component; Hilt_CardActivationActivity casts its
 * component to this interface and calls injectActivity to fill the activity's fields.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = CardActivationActivity.class)
@GeneratedEntryPoint
@InstallIn({ ActivityComponent.class })
public interface CardActivationActivity_GeneratedInjector
{
    void injectActivity(final CardActivationActivity activity);
}
