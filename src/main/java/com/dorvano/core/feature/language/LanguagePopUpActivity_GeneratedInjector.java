/*
 * Declares the entry point the activity component exposes, so the base activity can cast its
 * component to this interface and inject the language pop-up activity's fields.
 */
package com.dorvano.core.feature.language;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = LanguagePopUpActivity.class)
@GeneratedEntryPoint
@InstallIn(value = { ActivityComponent.class })
public interface LanguagePopUpActivity_GeneratedInjector {
    void injectActivity(final LanguagePopUpActivity activity);
}
