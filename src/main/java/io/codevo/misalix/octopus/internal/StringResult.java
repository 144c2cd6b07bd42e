/*
 * ListPayload2 of named strings with an extra strict flag, which toJson adds to the parent's JSON.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class StringResult extends ListPayload2<String> {

  public final boolean strict;

  /**
   * The two-argument form passes null as the value list.
   */
  public StringResult(boolean success, boolean strict) {
    this(success, strict, null);
  }

  /**
   * The hooked argument is stored as strict.
   */
  public StringResult(boolean isSuccessful, boolean hooked, List<NamedValue<String>> values) {
    super(isSuccessful, values);
    this.strict = hooked;
  }

  public boolean isStrict() {
    return strict;
  }

  @Override
  public JSONObject toJson() {
    JSONObject jsonObject = super.toJson();
    JsonHelper.putSafely(jsonObject, InternalKeyHolder.key.decrypt(), strict);

    return jsonObject;
  }
}
