/*
 * Plain holder that pairs a PackageMatchRule kind with a list of string values; filters such as
 * SourceDirectoryRegexRule check the kind in accepts and read the values in matches3.
 */
package io.codevo.misalix.octopus.internal;

import java.util.List;

public class MatchRule {

    public PackageMatchRule type;
    public List<String> values;

    public List<String> getValues() {
        return values;
    }

    public void setType(PackageMatchRule type) {
        this.type = type;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public PackageMatchRule getType() {
        return type;
    }
}
