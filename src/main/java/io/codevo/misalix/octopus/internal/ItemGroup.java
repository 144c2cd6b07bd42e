/*
 * Pairs an AppRecord owner with a mutable linked list of items; getItems hands out the live list,
 * so callers change it directly.
 */
package io.codevo.misalix.octopus.internal;

import java.util.LinkedList;
import java.util.List;

public class ItemGroup {
    public final AppRecord owner;
    public final List items = new LinkedList();

    public ItemGroup(AppRecord owner) {
        this.owner = owner;
    }

    public List<EmptyTask> getItems() {
        return this.items;
    }

    public AppRecord getOwner() {
        return this.owner;
    }
}
