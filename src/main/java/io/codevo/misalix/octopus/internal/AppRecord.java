/*
 * Mutable holder for a named record. It carries a version number, an ObservationKind profile and a
 * list of MatchRule items, all exposed through plain getters and setters.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class AppRecord {
    /**
     * Declared as a raw List, and getItems returns it as List<MatchRule> without any check, so its
     * elements are never verified.
     */
    public List items;
    public Long version;
    public ObservationKind profile;
    public String name;

    public List<MatchRule> getItems() {
        return this.items;
    }

    public Long getVersion() {
        return this.version;
    }

    public void setProfile(ObservationKind profile) {
        this.profile = profile;
    }

    public ObservationKind getProfile() {
        return this.profile;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<MatchRule> list) {
        this.items = list;
    }

    public String getName() {
        return this.name;
    }
}
