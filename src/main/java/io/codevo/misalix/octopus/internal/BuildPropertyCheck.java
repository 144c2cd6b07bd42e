/*
 * Checks four system properties against fixed values on each periodic run and reports the ones
 * that currently match. The static map is filled once, when the class loads. run reads a fresh
 * property snapshot, walks the map, and passes either the matches or an empty result to the
 * callback once.
 */
package io.codevo.misalix.octopus.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@Annotations.Periodic(interval = 1, timeUnit = TimeUnit.MINUTES)
public class BuildPropertyCheck extends AbstractCheck3<String> {

    /**
     * Raw map from property key to the value that counts as a match. The keys are resolved from
     * ConfigStrings2 once, in the static block.
     */
    public static final Map expectedProps;

    static {
        expectedProps = new HashMap();
        expectedProps.put(ConfigStrings2.propertyKey1.get(),"1");
        expectedProps.put(ConfigStrings2.propertyKey2.get(),"1");
        expectedProps.put(ConfigStrings2.propertyKey3.get(),"1");
        expectedProps.put(ConfigStrings2.propertyKey4.get(),"0");
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<CheckResult2<String>> callback) {
        Map<String,String> props = CommandRunner.getSystemProperties();
        // With no property snapshot there is nothing to compare, but the callback still receives
        // exactly one empty result.
        if( props == null ) {
            callback.onResult(emptyResult());
            return;
        }
        List<NamedValue<String>> list = new ArrayList<>();
        // HashMap iteration order is not fixed, so matches can appear in a different order from
        // one run to the next.
        for (Map.Entry<String,String> entry: ((Map<String,String>)expectedProps).entrySet()) {
            String key = entry.getKey();
            String expectedValue = entry.getValue();
            // Example: if propertyKey1 reads "1" and propertyKey4 reads "1", only propertyKey1 is
            // added, because propertyKey4 expects "0".
            if( props.containsKey(key) && expectedValue.equals(props.get(entry.getKey())) ) {
                String value = entry.getValue();
                list.add(new NamedValue<>(key,value,key + " = " + value));
            }
        }
        if( list.isEmpty() ) {
            callback.onResult(emptyResult());
        } else {
            // false is passed as the notFound flag because at least one property matched.
            callback.onResult(new CheckResult2<>(false, list));
        }
    }

    @Override
    public String getId() {
        return KeyHolderTwo.key4.get();
    }
}
