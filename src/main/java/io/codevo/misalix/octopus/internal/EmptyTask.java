package io.codevo.misalix.octopus.internal;

/**
 * Adds nothing to DeviceInfo3 and only gives it a distinct type.
 */
public class EmptyTask extends DeviceInfo3 {
}
