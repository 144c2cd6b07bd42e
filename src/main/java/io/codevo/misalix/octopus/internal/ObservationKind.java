package io.codevo.misalix.octopus.internal;

public enum ObservationKind {
  UNKNOWN,
  COUNT,
  OBSERVATION,
  APP_INFO;

  /**
   * Returns a new array in declaration order on every call, so callers may change it freely.
   */
  public static ObservationKind[] all() {
    return new ObservationKind[] {UNKNOWN, COUNT, OBSERVATION, APP_INFO};
  }
}
