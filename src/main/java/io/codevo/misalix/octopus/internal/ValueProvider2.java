package io.codevo.misalix.octopus.internal;

public class ValueProvider2 implements ProviderFactory<ConsentProvider> {


    @Override
    public Provider2<ConsentProvider> getSource() {
        // Each call builds a new ConsentLevelProvider.
        return new ConsentLevelProvider();
    }

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey19.decrypt();
    }
}
