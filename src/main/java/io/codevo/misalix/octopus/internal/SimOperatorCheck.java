package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

@RuntimeAnnotation
public class SimOperatorCheck implements IntegrityCheck {

    public final Context context;

    public SimOperatorCheck(Context context) {
        this.context = context;
    }

    public final List getSimOperatorNames() {
        // "phone" is the value of Context.TELEPHONY_SERVICE.
        String o = ((TelephonyManager) (this.context.getSystemService("phone"))).getSimOperatorName();
        List<String> result = new ArrayList<>();
        // A null operator name gives an empty list, not a null element.
        if (o != null) {
            result.add(o);
        }
        return result;
    }

    @Override
    public String getCheckName() {
        return (String) ReportKeyStrings.keyA.decrypt();
    }

    @Override
    public void check(final IntegrityCallback callback) throws Exception {
        PackageManager pm = context.getPackageManager();
        // Devices without telephony report an error instead of an empty list.
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            callback.onError(new Exception((String) ReportKeyStrings.keyB.decrypt()));
            return;
        }
        // On API 33 and later, subscription support is a separate feature and is checked on its
        // own.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION)) {
                callback.onError(new Exception((String) ReportKeyStrings.keyC.decrypt()));
                return;
            }
        }

        // permission is granted &  hardware  checks are checked & available
        if (PermissionUtil.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            // With READ_PHONE_STATE, names come from all active subscriptions and may list several
            // SIMs.
            callback.onSuccess(new JsonArrayValue(getSubscriptionDisplayNames()));
            return;
        }

        // Without the permission, the single TelephonyManager name is used. On API 33 and later
        // this also requires the radio access feature.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS)) {
            callback.onError(new Exception((String) ReportKeyStrings.keyD.decrypt()));
            return;
        }

        callback.onSuccess(new JsonArrayValue(getSimOperatorNames()));
    }

    public final List getSubscriptionDisplayNames() {
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> subscriptions = subscriptionManager.getActiveSubscriptionInfoList();
        List<String> subscriptionDisplayNames = new ArrayList<>();

        for (SubscriptionInfo subscriptionInfo : subscriptions) {
            CharSequence displayName = subscriptionInfo.getDisplayName();
            // Subscriptions without a display name are skipped.
            if (displayName != null) {
                subscriptionDisplayNames.add(displayName.toString());
            }
        }

        return subscriptionDisplayNames;
    }
}
