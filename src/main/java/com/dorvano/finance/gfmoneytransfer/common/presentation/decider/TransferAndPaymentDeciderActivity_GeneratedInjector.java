/*
 * Declares the entry point, installed in the activity component, through which injectIfNecessary
 * casts the component and calls injectActivity to fill the decider activity's fields.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TransferAndPaymentDeciderActivity.class
)
@GeneratedEntryPoint
public interface TransferAndPaymentDeciderActivity_GeneratedInjector {
  void injectActivity(TransferAndPaymentDeciderActivity activity);
}
