/*
 * Reads a key/value text file whose path comes from CpuInfoKeys.keyA. It looks up a CPU
 * description under up to three decoded keys tried in order. If that description contains either
 * of two decoded substrings, it reports a StringResult with one NamedValue; otherwise it reports
 * BaseControlTask.defaultPolicy().
 */
package io.codevo.misalix.octopus.internal;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class CpuInfoCheck extends BaseControlTask {
    /**
     * Runs the scan implementation.
     *
     * @param listener callback for the operation outcome.
     */
    @Override
    public void run(final SecurityCheck2.ResultCallback2<StringResult> listener) {
        Map<String, String> info = readCpuInfo();
        List<NamedValue> details = new ArrayList<>();

        String cpuThing = info.get(CpuInfoKeys.keyB.decrypt());

        // Falls back to the next key only when the previous lookup gave an empty value.
        if (StringChecks.isEmpty(cpuThing)) {
            cpuThing = info.get(CpuInfoKeys.keyC.decrypt());
        }

        if (StringChecks.isEmpty(cpuThing)) {
            cpuThing = info.get(CpuInfoKeys.keyD.decrypt());
        }

        // Only the file value is lowercased; the decoded substrings are compared as they are.
        if (StringChecks.isNotEmpty(cpuThing) && (cpuThing.toLowerCase().contains((CharSequence) CpuInfoKeys.keyE.decrypt()) || cpuThing.toLowerCase().contains((CharSequence) CpuInfoKeys.keyF.decrypt()))) {
            details.add(new NamedValue("CPU", cpuThing, "CPU name is " + cpuThing));
        }

        if (details.isEmpty()) {
            listener.onResult(BaseControlTask.defaultPolicy());
        } else {
            listener.onResult(new StringResult(false, false, details));
        }
    }

    public final Map<String, String> readCpuInfo() {
        Map<String, String> info = new HashMap<>();
        // Any failure to open or read keeps whatever was parsed so far, possibly nothing, and an
        // empty map leads run to the default policy.
        try {
            Scanner sc = new Scanner(new File((String) CpuInfoKeys.keyA.decrypt()));
            while (sc.hasNextLine()) {
                String line = sc.nextLine();
                // Only the first two parts are kept, so lines without ": " are skipped and text
                // after a second separator is lost. Later duplicate keys overwrite earlier ones.
                String[] ln = line.split(": ");
                if (ln.length > 1)
                    info.put(ln[0].trim(), ln[1].trim());
            }
        } catch (Exception ignored) {
        }

        return info;
    }

    /**
     * Returns the check identifier.
     */
    @Override
    public String getId() {
        return (String) DeviceKeys2.keyH.decrypt();
    }
}
