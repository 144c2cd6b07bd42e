/*
 * Declares one generic method that takes a ProviderFactory<P> and returns a P.
 */
package io.codevo.misalix.octopus.internal;

public interface TaskRunner2 {
    <P> P execute3(ProviderFactory<P> backend);
}
