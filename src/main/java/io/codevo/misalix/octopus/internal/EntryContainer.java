package io.codevo.misalix.octopus.internal;

import java.util.List;

public class EntryContainer {
    /**
     * Raw list type. The setter only accepts MetricsRecord lists, and the getter returns it as
     * one.
     */
    public List entries;

    public PackageInfo2 handler;

    public List<MetricsRecord> getEntries() {
        return entries;
    }

    public void setHandler(PackageInfo2 handler) {
        this.handler = handler;
    }

    public void setEntries(List<MetricsRecord> entries) {
        this.entries = entries;
    }

    public PackageInfo2 getHandler() {
        return handler;
    }
}
