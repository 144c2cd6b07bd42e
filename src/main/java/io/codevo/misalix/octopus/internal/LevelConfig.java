/*
 * Reads an error level from JSON into a field that starts as GENERAL.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public class LevelConfig implements JsonWritable {

  public ErrorType2 level = ErrorType2.GENERAL;

  @Override
  public void fill(JSONObject json) {
    // optInt yields GENERAL's code when the decoded key is missing or not a number, so the level
    // becomes whatever fromCode returns for that code.
    final int levelValue = json.optInt(
            (String) StorageKeys2.storageKey.decrypt(),
            ErrorType2.GENERAL.getCode()
    );
    this.level = ErrorType2.fromCode(levelValue);
  }

  public ErrorType2 getLevel() {
    return level;
  }
}
