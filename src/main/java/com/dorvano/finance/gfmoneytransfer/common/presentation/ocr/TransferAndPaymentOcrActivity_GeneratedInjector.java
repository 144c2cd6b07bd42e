/*
 * Hilt entry point installed in ActivityComponent. Hilt_TransferAndPaymentOcrActivity casts its
 * component to this type and calls injectActivity to fill the activity's fields.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferAndPaymentOcrActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransferAndPaymentOcrActivity_GeneratedInjector {
  void injectActivity(TransferAndPaymentOcrActivity transferAndPaymentOcrActivity);
}
