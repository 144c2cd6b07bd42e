package io.codevo.misalix.octopus.internal;

public class SyncConfigFactory implements TaggedSource<StatsReader> {

    @Override
    public ResultParser<StatsReader> getSource() {
        // Each call returns a new parser, paired with the tag below.
        return new SyncConfigParser();
    }

    @Override
    public String getTag() {
        return (String) StringKeys4.stringKey5.decrypt();
    }
}
