/*
 * Obtains a token from HmsInstanceId for an app id read from AGConnectServicesConfig and passes it
 * to the IntegrityCheck callback. isValid reports whether both library classes can be loaded.
 * check calls them without that guard, and any ApiException goes to the caller instead of the
 * callback.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;

import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;

@RuntimeAnnotation
public class HmsTokenProvider implements IntegrityCheck, Validatable {
    public final Context context;

    public HmsTokenProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isValid() {
        boolean available;

        try {
            // Calling getName forces both classes to resolve. If either library is absent, the
            // linkage error is a Throwable, lands in the catch and yields false.
            available = !"".equals(HmsInstanceId.class.getName());
            available = available && !"".equals(AGConnectServicesConfig.class.getName());
        } catch (Throwable e) {
            available = false;
        }

        return available;
    }

    @Override
    public void check(IntegrityCheck.IntegrityCallback callback) throws ApiException {
        String appId = AGConnectServicesConfig.fromContext(context).getString((String) Xref.certificateCheckKey.decrypt());
        String token = HmsInstanceId.getInstance(context).getToken(
                appId, (String) Xref.certificateDescriptionKey.decrypt());

        callback.onSuccess(new ValueHolder<>(token));
    }

    @Override
    public String getCheckName() {
        return (String) Xref.certificateNameKey.decrypt();
    }
}
