package io.codevo.misalix.octopus.internal;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class SecurityCheckGroup implements CaseContainer<DefaultResultTask> {
    public final List checks;

    public SecurityCheckGroup(Context context) {
        // Arrays.asList gives a fixed-size list: entries can be replaced but not added or removed.
        checks = Arrays.asList(new DefaultResultTask[]{
                new DebuggableCheck(context),
                new DebuggerCheck(),
                new ProcessStatusChecker()
        });
    }

    @Override
    public String getId() {
        return "CDV-SC-7";
    }

    @Override
    public List<DefaultResultTask> getCases() {
        return checks;
    }
}
