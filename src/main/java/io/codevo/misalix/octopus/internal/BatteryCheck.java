/*
 * Runs as a control task that flags one battery reading: run() estimates the battery's full
 * capacity, reports an anomaly when the estimate is exactly 1000, and otherwise reports
 * defaultPolicy(). The estimate comes from BatteryManager properties when they are usable and from
 * the PowerProfile class through reflection otherwise.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.os.BatteryManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BatteryCheck extends BaseControlTask {

    public final Context context;

    public BatteryCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<StringResult> listener) {
        final List<NamedValue> anomalies = new ArrayList<>();
        final int batteryLevel = readBatteryLevel();
        // Only an exact match adds an anomaly; its name is the decoded key and its message is that
        // key followed by is 1000.
        if(batteryLevel == 1000) {
            final String batteryKey = (String) AuthKeys2.batteryKey.decrypt();
            final String message = batteryKey + " is " + batteryLevel;
            final String batteryLevelText = String.valueOf(batteryLevel);
            anomalies.add(new NamedValue(batteryKey, batteryLevelText, message));
        }
        if(anomalies.isEmpty()) {
            listener.onResult(defaultPolicy());
        } else {
            listener.onResult(new StringResult(false, false, anomalies));
        }
    }

    /**
     * Reads the profile's capacity figure as a double and rounds it to the nearest int; any
     * reflection or cast failure leaves the result at 0.
     */
    public final int readBatteryCapacity() {
        double batteryCapacity = 0;
        try {
            final Object powerProfile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class)
                    .newInstance(context);
            final Method method = Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity");
            batteryCapacity = (double) method.invoke(powerProfile);
        }
        catch (Exception ignored) {
            // ignored
        }
        return (int) Math.round(batteryCapacity);
    }


    public final int readBatteryLevel() {
        final BatteryManager batteryManager = (BatteryManager) context.getSystemService(
                Context.BATTERY_SERVICE);
        final int chargeCounter = batteryManager.getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        final int batteryCapacity = batteryManager.getIntProperty(
                BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // getIntProperty reports Integer.MIN_VALUE or 0, depending on the target SDK, when a
        // property is unsupported; rejecting both also keeps the divisor nonzero.
        if (chargeCounter != Integer.MIN_VALUE
                && batteryCapacity != Integer.MIN_VALUE
                && batteryCapacity != 0
                && chargeCounter != 0) {
            // The charge counter is in microampere-hours and capacity is in percent, so this gives
            // full charge in milliampere-hours: 2,000,000 / (50 * 10) = 4000, and integer division
            // drops any remainder.
            return chargeCounter / (batteryCapacity * 10);
        }
        return readBatteryCapacity();
    }

    @Override
    public String getId() {
        final String id = (String) DeviceKeys2.keyG.decrypt();
        return id;
    }
}
