/*
 * Declares three boolean state queries, taking no parameters, for implementers to answer.
 */
package io.codevo.misalix.octopus.internal;

public interface SampleGate {
  boolean isOpen();
  boolean isBusy();
  boolean isValid();
}
