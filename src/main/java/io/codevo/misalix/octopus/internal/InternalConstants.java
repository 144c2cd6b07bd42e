/*
 * Empty final class with no fields or methods, only the default constructor.
 */
package io.codevo.misalix.octopus.internal;

public final class InternalConstants {
}
