/*
 * Hilt entry point installed in ActivityComponent; injectActivity casts the activity's component
 * to this interface to inject WaterOrderDetailActivity fields.
 */
package com.dorvano.water.temp.features.orderdetail.activities;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = WaterOrderDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface WaterOrderDetailActivity_GeneratedInjector {
    void injectOrderDetailActivity(WaterOrderDetailActivity activity);
}
