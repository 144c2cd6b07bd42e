package io.codevo.misalix.octopus.internal;

import android.os.Build;

import androidx.annotation.RequiresApi;

@RuntimeMarker
@RuntimeAnnotation
@MinApi(from = 23)
public class SecurityPatchCheck implements IntegrityCheck {


    @Override
    @RequiresApi(
            api = 23
    )
    public void check(IntegrityCheck.IntegrityCallback callback) {
        // SECURITY_PATCH exists only from API 23, which is why both API guards are present.
        callback.onSuccess(new ValueHolder<>(Build.VERSION.SECURITY_PATCH));
    }

    @Override
    public String getCheckName() {
        return (String) TokenKeyHolder.key.decrypt();
    }
}
