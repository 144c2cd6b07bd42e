/*
 * Hilt entry point installed in the activity component; Hilt_KycActivity.injectIfNecessary calls
 * its single method to fill KycActivity's injected fields.
 */
package com.dorvano.finance.gfkyc.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KycActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface KycActivity_GeneratedInjector {
    void injectKycActivity(KycActivity kycActivity);
}
