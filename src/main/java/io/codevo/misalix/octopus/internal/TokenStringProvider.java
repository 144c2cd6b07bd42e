/*
 * Pairs a new PassThroughStringParser, created on each getSource call, with a tag decrypted from a
 * Micro constant.
 */
package io.codevo.misalix.octopus.internal;

public class TokenStringProvider implements ProviderFactory<String> {
    @Override
    public Provider2<String> getSource() {
        return new PassThroughStringParser();
    }

    @Override
    public String getTag() {
        return (String) Micro.obfuscatedApiKey2.decrypt();
    }
}
