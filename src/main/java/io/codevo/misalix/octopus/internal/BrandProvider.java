package io.codevo.misalix.octopus.internal;

import android.os.Build;

@RuntimeMarker
@RuntimeAnnotation
public class BrandProvider implements IntegrityCheck {

    /**
     * Always succeeds and reports Build.BRAND unchanged.
     */
    @Override
    public void check(IntegrityCallback integrityCallback) {
        integrityCallback.onSuccess(new ValueHolder < String >(Build.BRAND));
    }

    @Override
    public String getCheckName() {
        return (String) CacheKeys.checkName.decrypt();
    }

}
