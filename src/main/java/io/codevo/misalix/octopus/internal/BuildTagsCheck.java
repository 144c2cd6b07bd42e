package io.codevo.misalix.octopus.internal;

import android.os.Build;

import java.util.Collections;

public class BuildTagsCheck extends AbstractCheck3<String> {

    @Override
    public void run(SecurityCheck2.ResultCallback2<CheckResult2<String>> callback) {
        String buildTags = Build.TAGS;
        // Build.TAGS can be null, so the null test keeps contains from throwing. Only a match
        // produces a failing result that carries the full tag string.
        if(buildTags != null && buildTags.contains((CharSequence) TokenKeys2.firstKey.decrypt())){
            callback.onResult(new CheckResult2<String>(false, Collections.singletonList(new NamedValue<String>((String) TokenKeys2.thirdKey.decrypt(),buildTags, (String) TokenKeys2.secondKey.decrypt()))));
        }else{
            callback.onResult(emptyResult());
        }
    }

    @Override
    public String getId() {
        return (String) KeyHolderTwo.key6.decrypt();
    }
}
