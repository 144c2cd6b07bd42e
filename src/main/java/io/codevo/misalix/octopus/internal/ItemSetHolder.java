/*
 * Wraps a set of strings: either a new empty HashSet or the caller's own set, kept by reference
 * and exposed as is through getItems.
 */
package io.codevo.misalix.octopus.internal;

import java.util.HashSet;
import java.util.Set;

public class ItemSetHolder implements TimestampSource {

    public final Set items;

    public ItemSetHolder() {
        items = new HashSet();
    }

    public ItemSetHolder(Set<String> items) {
        this.items = items;
    }

    public Set<String> getItems() {
        return items;
    }
}
