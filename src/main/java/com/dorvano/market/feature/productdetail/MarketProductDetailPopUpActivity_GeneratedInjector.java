/*
 * Entry point in the activity component; the base class casts its component to this interface and
 * calls injectActivity once to set this activity's injected members.
 */
package com.dorvano.market.feature.productdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
   topLevelClass = MarketProductDetailPopUpActivity.class
)
@GeneratedEntryPoint
public interface MarketProductDetailPopUpActivity_GeneratedInjector {
   void injectActivity(MarketProductDetailPopUpActivity activity);
}
