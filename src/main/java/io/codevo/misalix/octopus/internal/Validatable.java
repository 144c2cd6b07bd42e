/*
 * Declares one check, isValid(), that implementers answer with yes or no.
 */
package io.codevo.misalix.octopus.internal;

public interface Validatable {

    boolean isValid();
}
