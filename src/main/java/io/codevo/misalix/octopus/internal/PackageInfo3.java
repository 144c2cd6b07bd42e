package io.codevo.misalix.octopus.internal;

public class PackageInfo3 implements Marker2 {

    public final String packageName;

    public PackageInfo3(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    @Override
    public String toString() {
        // Uses the short tags NAIE and pn instead of the class and field names. Log readers must
        // map them back.
        return "NAIE{" +
                "pn='" + packageName + '\'' +
                '}';
    }
}
