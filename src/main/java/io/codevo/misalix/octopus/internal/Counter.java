/*
 * Mutable int counter, starting at zero, with get, set and an unsynchronized increment.
 */
package io.codevo.misalix.octopus.internal;

public class Counter {
    public int count;

    public int getCount1() {
        return count;
    }

    public void setCount2(int s) {
        this.count = s;
    }

    public void increment() {
        this.count++;
    }
}
