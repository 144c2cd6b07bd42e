/*
 * Adds a Source2 origin and optional minimum and maximum ages to FlagPayload's enabled flag, and
 * appends them to the JSON object that the superclass's toJson returns.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class ConsentRecord extends FlagPayload {

  public Source2 source;

  /**
   * Both age bounds stay null unless the four-argument constructor sets them.
   */
  public Integer minAge;
  public Integer maxAge;

  public ConsentRecord(boolean enabled, Source2 source) {
    super(enabled);
    this.source = source;
  }

  public Source2 getSource() {
    return source;
  }

  @Override
  public JSONObject toJson() {
    JSONObject jsonObject = super.toJson();
    // Source2.getValueOf dereferences source, so serialising a record whose source is null throws
    // NullPointerException.
    JsonHelper.putSafely(jsonObject, KeyTableStrings.keyA.decrypt(), Source2.getValueOf(source));
    JsonHelper.putIfNotNull(jsonObject, KeyTableStrings.keyG.decrypt(), minAge);
    JsonHelper.putIfNotNull(jsonObject, KeyTableStrings.keyH.decrypt(), maxAge);

    return jsonObject;
  }

  public ConsentRecord(boolean enabled, Source2 source, Integer minAge, Integer maxAge) {
    super(enabled);
    this.source = source;
    this.minAge = minAge;
    this.maxAge = maxAge;
  }

  /**
   * Each constant carries the string returned by its key's decrypt(), and that string is what
   * toJson writes.
   */
  public enum Source2 {
    SYSTEM(KeyTableStrings.keyB.decrypt()),
    CHILD(KeyTableStrings.keyC.decrypt()),
    APP(KeyTableStrings.keyD.decrypt()),
    ANY(KeyTableStrings.keyE.decrypt()),
    NONE(KeyTableStrings.keyF.decrypt());

    public String value;

    Source2(String value) {
      this.value = value;
    }

    public static String getValueOf(Source2 source) {
      return source.getValue();
    }

    /**
     * Builds a new array on every call, listing the five constants in declaration order.
     */
    public static Source2[] allValues() {
      return new Source2[]{SYSTEM, CHILD, APP, ANY, NONE};
    }

    public final String getValue() {
      return value;
    }
  }
}
