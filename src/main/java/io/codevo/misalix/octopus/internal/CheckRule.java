/*
 * Holds a mutable rule made of a name, an IntegrityResult type and an enabled flag.
 */
package io.codevo.misalix.octopus.internal;

public class CheckRule {
    public String name;
    public IntegrityResult type;
    public boolean enabled;

    public CheckRule(String name, IntegrityResult type, boolean enabled) {
        this.name = name;
        this.type = type;
        this.enabled = enabled;
    }
}
