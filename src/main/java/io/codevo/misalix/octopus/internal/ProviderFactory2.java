package io.codevo.misalix.octopus.internal;

public class ProviderFactory2 implements TaggedSource<LimitSource>{

    @Override
    public ResultParser<LimitSource> getSource() {
        // A new SettingsFactory is created on every call.
        return new SettingsFactory();
    }

    @Override
    public String getTag() {
        return (String) LookupKeys.stringKey18.decrypt();
    }
}
