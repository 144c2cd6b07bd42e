/*
 * Below Android Q, compares telephony properties against decrypted reference values. The network
 * operator name and SIM operator are always compared. With phone-state permission, the device id,
 * line number, subscriber id, voicemail number and SIM serial are compared too. Every comparison
 * runs, and each hit adds a NamedValue with a label, the raw value and a "label is value" text.
 * Any hit yields a StringResult marked suspicious; otherwise defaultPolicy is sent.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresPermission;

import java.util.ArrayList;
import java.util.List;

// Technique: TelephonyManager carrier/SIM/IMEI property matching
@SuppressLint("MissingPermission")
public class TelephonyCheck extends BaseControlTask {

    public final Context context;

    public TelephonyCheck(Context context) {
        this.context = context;
    }

    @Override
    @RequiresPermission(conditional = true, value = "android.permission.READ_PHONE_STATE")
    public void run(SecurityCheck2.ResultCallback2<StringResult> listener) {
        // From Q on, every comparison is skipped and the default is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            listener.onResult(defaultPolicy());
            return;
        }

        List<NamedValue> matches = new ArrayList<>();
        boolean suspicious = false;
        // A null manager skips every comparison and falls through to defaultPolicy.
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // The operator name and the SIM operator are both compared case-insensitively with the
            // same reference value, lookupKeyJ.
            if (StringChecks.equalsIgnoreCase3(tm.getNetworkOperatorName(), (CharSequence) ApiEndpoints.lookupKeyJ.decrypt())) {
                String networkOperatorName = tm.getNetworkOperatorName();
                String key = (String) ApiEndpoints.lookupKeyA.decrypt();
                suspicious = true;
                matches.add(new NamedValue(key, networkOperatorName,
                        key + " is " + networkOperatorName));
            }

            if (StringChecks.equalsIgnoreCase3(tm.getSimOperator(), (CharSequence) ApiEndpoints.lookupKeyJ.decrypt())) {
                String simOperator = tm.getSimOperator();
                String key = (String) ApiEndpoints.lookupKeyB.decrypt();
                suspicious = true;
                matches.add(new NamedValue(key, simOperator,
                        key + " is " + simOperator));
            }

            // The remaining identifiers are read only when PermissionUtils reports the phone-state
            // permission.
            if (PermissionUtils.hasPhoneStatePermission(context)) {
                String deviceId = tm.getDeviceId();
                // Matches an id made only of zeros, such as "000000000000000", or one containing
                // any decrypted fragment; the emptiness test comes first, so a null id never
                // reaches matches().
                if (StringChecks.isNotEmpty(deviceId) && (deviceId.matches("^0+$") || StringChecks.containsAny(deviceId, (CharSequence[]) ApiEndpoints.lookupKeyV.decrypt()))) {
                    String key = (String) ApiEndpoints.lookupKeyC.decrypt();
                    suspicious = true;
                    matches.add(new NamedValue(key, deviceId,
                            key + " is " + deviceId));
                }

                String line1Number = tm.getLine1Number();
                // Matches a line number that starts with either of two decrypted prefixes.
                if (StringChecks.startsWithText(line1Number, (CharSequence) ApiEndpoints.lookupKeyK.decrypt()) || StringChecks.startsWithText(line1Number, (CharSequence) ApiEndpoints.lookupKeyL.decrypt())) {
                    String key = (String) ApiEndpoints.lookupKeyD.decrypt();
                    suspicious = true;
                    matches.add(new NamedValue(key, line1Number,
                            key + " is " + line1Number));
                }

                String subscriberId = tm.getSubscriberId();
                // Matches a subscriber id that ends with a decrypted suffix or equals a decrypted
                // value, ignoring case.
                if (StringChecks.endsWithText(subscriberId, (CharSequence) ApiEndpoints.lookupKeyM.decrypt()) || StringChecks.equalsIgnoreCase3(subscriberId, (CharSequence) ApiEndpoints.lookupKeyN.decrypt())) {
                    String key = (String) ApiEndpoints.lookupKeyE.decrypt();
                    suspicious = true;
                    matches.add(new NamedValue(key, subscriberId,
                            key + " is " + subscriberId));
                }

                String voiceMailNumber = tm.getVoiceMailNumber();
                if (StringChecks.equalsIgnoreCase3(voiceMailNumber, (CharSequence) ApiEndpoints.lookupKeyO.decrypt()) || StringChecks.equalsIgnoreCase3(voiceMailNumber, (CharSequence) ApiEndpoints.lookupKeyP.decrypt())) {
                    String key = (String) ApiEndpoints.lookupKeyF.decrypt();
                    suspicious = true;
                    matches.add(new NamedValue(key, voiceMailNumber,
                            key + " is " + voiceMailNumber));
                }

                String simSerialNumber = tm.getSimSerialNumber();
                if (StringChecks.equalsIgnoreCase3(simSerialNumber, (CharSequence) ApiEndpoints.lookupKeyQ.decrypt())) {
                    String key = (String) ApiEndpoints.lookupKeyG.decrypt();
                    suspicious = true;
                    matches.add(new NamedValue(key, simSerialNumber,
                            key + " is " + simSerialNumber));
                }
            }

            // suspicious is true whenever matches is non-empty, since every addition also sets it.
            if (!matches.isEmpty()) {
                listener.onResult(new StringResult(false, suspicious, matches));
                return;
            }
        }

        listener.onResult(defaultPolicy());
    }

    @Override
    public String getId() {
        return (String) DeviceKeys2.keyC.decrypt();
    }
}
