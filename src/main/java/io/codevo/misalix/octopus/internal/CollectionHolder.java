/*
 * Wraps a CheckRule collection in a public, mutable field; the constructor and setter store the
 * reference they are given without copying or checking it.
 */
package io.codevo.misalix.octopus.internal;

import java.util.Collection;

public class CollectionHolder {

    public Collection items;

    public CollectionHolder(final Collection<CheckRule> items) {
        this.items = items;
    }

    public Collection<CheckRule> getItems() {
        return items;
    }

    public void setItems(final Collection<CheckRule> items) {
        this.items = items;
    }

}
