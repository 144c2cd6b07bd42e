package io.codevo.misalix.octopus.internal;

import android.os.Build;

@RuntimeMarker
@RuntimeAnnotation
public class ManufacturerCollector implements IntegrityCheck {

    @Override
    public void check(IntegrityCheck.IntegrityCallback integrityCallback) throws Exception {
        integrityCallback.onSuccess(new ValueHolder<String>(Build.MANUFACTURER));
    }

    @Override
    public String getCheckName() {
        return (String) PaymentKeys.paymentKeyA.decrypt();
    }
}
