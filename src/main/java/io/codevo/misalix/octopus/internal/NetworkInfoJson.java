/*
 * Wraps a MetricsRecord and writes its radio mode plus nine further fields as one JSON object
 * under StringKeys3 keys. The record is read each time toJson runs, so later changes to it appear
 * in the output. toRadioName turns the mode enum into its string name.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class NetworkInfoJson extends BaseJsonModel {

    public final MetricsRecord networkInfo;

    public NetworkInfoJson(MetricsRecord networkInfo) {
        this.networkInfo = networkInfo;
    }

    public static NetworkInfoJson of(MetricsRecord networkInfo) {
        return new NetworkInfoJson(networkInfo);
    }

    @NonNull
    @Override
    public JSONObject toJson() {
        // JsonBuilder2 is returned where a JSONObject is required, so the builder itself is the
        // result.
        JsonBuilder2 builder = new JsonBuilder2();
        // networkInfo must not be null here, because its getters are called without a check.
        builder.put(StringKeys3.encryptedKey1.get(), toRadioName(networkInfo.getMode()));
        builder.put(StringKeys3.encryptedKey2.get(), networkInfo.getTimestamp());

        builder.put(StringKeys3.encryptedKey3.get(), networkInfo.getMinValue());
        builder.put(StringKeys3.encryptedKey4.get(), networkInfo.getMaxValue());
        builder.put(StringKeys3.encryptedKey5.get(), networkInfo.getCount());
        builder.put(StringKeys3.encryptedKey6.get(), networkInfo.getLevel());
        builder.put(StringKeys3.encryptedKey7.get(), networkInfo.getDuration());
        builder.put(StringKeys3.encryptedKey8.get(), networkInfo.getLimit());
        builder.put(StringKeys3.encryptedKey9.get(), networkInfo.getOffset());
        builder.put(StringKeys3.encryptedKey10.get(), networkInfo.getTotal());
        return builder;
    }

    /**
     * Maps each of six radio types to its own StringKeys3 string. A null mode, or any enum
     * constant not listed, gives null.
     */
    public final String toRadioName(NetworkType2 mode) {
        if (mode == null) {
            return null;
        }
        switch (mode) {
            case GSM:
                return StringKeys3.encryptedKey11.get();
            case CDMA:
                return StringKeys3.encryptedKey12.get();
            case LTE:
                return StringKeys3.encryptedKey13.get();
            case WCDMA:
                return StringKeys3.encryptedKey14.get();
            case NR:
                return StringKeys3.encryptedKey15.get();
            case TDSCDMA:
                return StringKeys3.encryptedKey16.get();
            default:
                return null;
        }
    }
}
