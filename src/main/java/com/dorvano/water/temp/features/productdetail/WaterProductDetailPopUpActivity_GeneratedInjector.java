/*
 * Declares the activity-component entry point whose single method sets the injected members of a
 * WaterProductDetailPopUpActivity. Hilt_WaterProductDetailPopUpActivity.inject() casts its
 * component to this type to reach it.
 */
package com.dorvano.water.temp.features.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = WaterProductDetailPopUpActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WaterProductDetailPopUpActivity_GeneratedInjector {
    void injectActivity(WaterProductDetailPopUpActivity waterProductDetailPopUpActivity);
}
