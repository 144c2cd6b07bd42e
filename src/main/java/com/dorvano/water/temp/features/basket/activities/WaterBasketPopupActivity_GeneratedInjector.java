/*
 * Entry point in the activity component whose injectActivity method performs member injection for
 * a WaterBasketPopupActivity when inject() calls it.
 */
package com.dorvano.water.temp.features.basket.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WaterBasketPopupActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WaterBasketPopupActivity_GeneratedInjector {
    void injectActivity(WaterBasketPopupActivity activity);
}
