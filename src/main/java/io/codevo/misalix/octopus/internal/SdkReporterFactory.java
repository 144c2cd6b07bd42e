/*
 * Factory that creates a new DefaultCounter as the StatusFlags source on each call, tagged with a
 * decoded string.
 */
package io.codevo.misalix.octopus.internal;

public class SdkReporterFactory implements ProviderFactory<StatusFlags> {
    @Override
    public Provider2<StatusFlags> getSource() {
        return new DefaultCounter();
    }

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey10.decrypt();
    }
}
