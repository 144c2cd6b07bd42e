/*
 * Reports the device country and a readable device name from telephony, locale and build data.
 */
package im.diyalog.sdk.util;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import im.diyalog.runtime.android.AndroidContext;

public class Devices {
    /**
     * Takes the first non-empty value from the SIM country, the network country, then the
     * configured locale's country. Letter case can differ between these sources.
     */
    public static String getDeviceCountry() {
        TelephonyManager telephonyManager = (TelephonyManager) AndroidContext.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephonyManager.getSimCountryIso();
        if (!TextUtils.isEmpty(country)) {
            return country;
        }

        country = telephonyManager.getNetworkCountryIso();
        if (!TextUtils.isEmpty(country)) {
            return country;
        }

        return AndroidContext.getContext().getResources().getConfiguration().locale.getCountry();
    }

    /**
     * Avoids repeating the maker when the model already starts with it (case-sensitive). With
     * maker acme, model acme X1 returns Strings.capitalize("acme X1"), while model Z9 returns
     * Strings.capitalize("acme") + " Z9".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return Strings.capitalize(model);
        } else {
            return Strings.capitalize(manufacturer) + " " + model;
        }
    }
}
