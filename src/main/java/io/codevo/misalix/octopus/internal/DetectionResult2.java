/*
 * Mutable record of a package name, a version, a list of JSON details and an optional device
 * report; getId serialises them into one JSON string.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class DetectionResult2 implements IdSource {
  public String packageName;
  public String version;
  public List<JSONObject> details;
  public DeviceReport extra;

  public String getPackageName() {
    return packageName;
  }

  /**
   * Returns this so calls can be chained, unlike the other setters, which return void.
   */
  public DetectionResult2 setPackageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

  public void setExtra(DeviceReport extra) {
    this.extra = extra;
  }

  public void setDetails(List<JSONObject> details) {
    this.details = details;
  }

  public String getVersion() {
    return version;
  }

  public List<JSONObject> getDetails() {
    return details;
  }

  public DeviceReport getExtra() {
    return extra;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  /**
   * Rebuilds the JSON text on every call, so the id changes whenever a setter changes a field. The
   * package name, version and details are always written, while the report entry is added only
   * when extra is non-null.
   */
  @Override
  public String getId() {
    JsonBuilder2 jsonBuilder = new JsonBuilder2()
      .put((String) JsonKeys.jsonKey3.decrypt(), packageName)
      .put((String) JsonKeys.jsonKey5.decrypt(), version)
      .putObjectList((String) PushKeyHolder.key.decrypt(), details);

    if (extra != null) {
      jsonBuilder.put((String) PushKeyHolder.secondKey.decrypt(), extra.toJsonObject());
    }

    return jsonBuilder.toString();
  }
}
