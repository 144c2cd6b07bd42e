/*
 * Declares active, full and valid flags plus a count and a limit for implementers.
 */
package io.codevo.misalix.octopus.internal;

public interface StatsReader {
  boolean isActive();
  boolean isFull();
  boolean isValid();
  int getCount();
  int getLimit();
}
