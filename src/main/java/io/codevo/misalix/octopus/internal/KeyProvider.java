/*
 * Interface for two string getters whose create method returns the static
 * SecureIdGenerator.INSTANCE.
 */
package io.codevo.misalix.octopus.internal;

public interface KeyProvider {

    String getFirst();

    String getSecond();
    
    public static KeyProvider create() {
        return SecureIdGenerator.INSTANCE;
    }
    
}
