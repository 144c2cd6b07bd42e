/*
 * Entry point installed in ActivityComponent, so that the pop-up's base class can cast its
 * component to this type.
 */
package com.dorvano.water.temp.features.promoselection;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WaterSelectPromoPopUpActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WaterSelectPromoPopUpActivity_GeneratedInjector {
    /**
     * Receives the pop-up activity whose fields are to be filled.
     */
    void injectPromoPopUpActivity(WaterSelectPromoPopUpActivity WaterSelectPromoPopUpActivity);
}
