/*
 * Collects device identity strings, an optional network result and an optional list of entries,
 * and turns them into JSON. toJsonObject returns the filled builder. getId builds the same object
 * key for key and returns its text, so the identifier is the string form of that JSON. Null
 * network and extras are left out of the object rather than written.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class DeviceReport implements IdSource {
   public String manufacturer;
   public String osVersion;
   public String model;
    public String serial;
    public String androidId;
    public String imei;
    public DetectionResult network;
    /**
     * Raw list type. setExtras accepts only a List of ConfigEntry, and the list is written out
     * through putJsonList.
     */
    public List extras;

    public DeviceReport() {
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setNetwork(DetectionResult network) {
        this.network = network;
    }

    public void setExtras(List<ConfigEntry> extras) {
        this.extras = extras;
    }

    public JsonBuilder2 toJsonObject() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.put(ConfigConstants.configA.get(), manufacturer);
        builder.put(ConfigConstants.configB.get(), osVersion);
        builder.put(ConfigConstants.configC.get(), model);
        builder.put(ConfigConstants.configD.get(), serial);
        // imei goes under configE before androidId under configF, which is a different order from
        // the fields. getId uses the same pairing.
        builder.put(ConfigConstants.configE.get(), imei);
        builder.put(ConfigConstants.configF.get(), androidId);

        // network and extras are added only when set, so an unset one leaves its key out entirely.
        // network.toJson is never called on null.
        if (network != null) {
            builder.put(ConfigConstants.configG.get(), network.toJson());
        }
        if (extras != null) {
            builder.putJsonList(ConfigConstants.configH.get(), extras);
        }
        return builder;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    @Override
    public String getId() {
        // Mirrors toJsonObject key for key. A field added to one method but not the other makes
        // the ID describe different data than the report.
        JsonBuilder2 builder = new JsonBuilder2();
        builder.put(ConfigConstants.configA.get(), manufacturer);
        builder.put(ConfigConstants.configB.get(), osVersion);
        builder.put(ConfigConstants.configC.get(), model);
        builder.put(ConfigConstants.configD.get(), serial);
        builder.put(ConfigConstants.configE.get(), imei);
        builder.put(ConfigConstants.configF.get(), androidId);

        if (network != null) {
            builder.put(ConfigConstants.configG.get(), network.toJson());
        }
        if (extras != null) {
            builder.putJsonList(ConfigConstants.configH.get(), extras);
        }
        return builder.toString();
    }
}
