/*
 * Entry point, installed in the activity component, that
 * Hilt_TransferDashboardActivity.injectIfNecessary casts the component to before calling
 * injectActivity with the activity.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = TransferDashboardActivity.class)
@GeneratedEntryPoint
public interface TransferDashboardActivity_GeneratedInjector {
    void injectActivity(TransferDashboardActivity transferDashboardActivity);
}
