/*
 * Periodic check, run every minute per its annotation, that tracks the SIM serial number across
 * runs. A store opened under a decrypted name keeps the last serial and a flag recording whether
 * phone-state permission was held. Each run compares the current serial with the stored one and
 * returns a FlaggedResult carrying the old and new values. On API 29 and above, or when there is
 * no telephony service, it reports passed.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresPermission;

import java.util.concurrent.TimeUnit;

@CheckScheduler.Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class SimSerialCheck extends BaseSecurityCheck {
    public static final String checkKey = (String) ServiceKeys2.keyA.decrypt();
    public final Context context;

    public SimSerialCheck(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return (String) KeyConstantsH.KEY_B.decrypt();
    }

    @Override
    @RequiresPermission(conditional = true, value = "android.permission.READ_PHONE_STATE")
    public void run(SecurityCheck2.ResultCallback2<FlaggedResult> callback) {
        if (Build.VERSION.SDK_INT >= 29) {
            callback.onResult(BaseSecurityCheck.passed());
            return;
        }
        TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService("phone");
        if (telephonyManager == null) {
            callback.onResult(BaseSecurityCheck.passed());
            return;
        }
        String serialKey = (String) ServiceKeys2.keyB.decrypt();
        String flagKey = (String) ServiceKeys2.keyC.decrypt();
        SimSerialStore.Record store = SimSerialStore.open(this.context, (String) KeyConstantsH.KEY_A.decrypt());
        // previousStates tells whether permission was recorded as held on an earlier run.
        // previousValue tells whether a serial was ever saved.
        boolean previousStates = store.hasFlag(flagKey);
        boolean previousValue = store.isKnown(serialKey);
        String oldHash = store.getStoredHash(serialKey);
        if (PermissionUtils.hasPhoneStatePermission(this.context)) {
            String newHash = telephonyManager.getSimSerialNumber();
            // A null serial is stored and compared as an empty string.
            if (newHash == null) {
                newHash = "";
            }
            if (!previousStates) {
                store.setFlag(flagKey, true);
            }
            // On the first sighting the serial is saved and the result's first argument is true. A
            // serial that matches the stored one, ignoring case, passes: stored "abc" and read
            // "ABC" pass.
            if (!previousValue) {
                store.saveSerial(serialKey, newHash);
                callback.onResult(new FlaggedResult(true, false, new KeyValuePair2((String) ServiceKeys2.keyE.decrypt(), oldHash, newHash)));
            } else if (StringChecks.equalsIgnoreCase3(newHash, oldHash)) {
                callback.onResult(BaseSecurityCheck.passed());
            } else if (StringChecks.isEmpty(newHash)) {
                callback.onResult(new FlaggedResult(true, true, new KeyValuePair2((String) ServiceKeys2.keyD.decrypt(), oldHash, newHash)));
            } else {
                store.saveSerial(serialKey, newHash);
                callback.onResult(new FlaggedResult(false, true, new KeyValuePair2((String) ServiceKeys2.keyD.decrypt(), oldHash, newHash)));
            }
        } else if (!previousStates) {
            String detailKey = (String) ServiceKeys2.keyH.decrypt();
            callback.onResult(new FlaggedResult(true, false, new KeyValuePair2((String) ServiceKeys2.keyF.decrypt(), oldHash, null)));
        } else {
            store.setFlag(flagKey, false);
            String detailKey = (String) ServiceKeys2.keyI.decrypt();
            callback.onResult(new FlaggedResult(false, false, new KeyValuePair2((String) ServiceKeys2.keyG.decrypt(), oldHash, null)));
        }
    }
}
