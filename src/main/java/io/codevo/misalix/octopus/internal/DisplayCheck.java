/*
 * Every 30 seconds, lists the displays in the presentation category and reports one entry per
 * display. Each entry holds the display's name plus the first substrings of its toString text that
 * match two decrypted regexes, joined by a space. When there are no such displays, it passes the
 * empty result.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TaskAnnotations.PeriodicSchedule(interval = 30, timeUnit = TimeUnit.SECONDS)
public class DisplayCheck extends AbstractResultTask<DeviceInfoPayload2> {

    public final Context context;

    public DisplayCheck(Context context) {
        this.context = context;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult<DeviceInfoPayload2>> listener) {
        List<Display> displays = Arrays.asList(((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays(DisplayManager.DISPLAY_CATEGORY_PRESENTATION));
        if (ListUtils.isNotEmpty(displays)) {
            List<NamedValue> results = new ArrayList<>();
            for (Display display : displays) {
                String name = display.getName();
                // The text puts keyA's match first and keyB's second, as in "abc xyz"; a regex
                // with no match contributes "", which leaves a stray leading or trailing space.
                String bMatch = extractMatch((String) ApiKeys.keyB.decrypt(), display);
                String aMatch = extractMatch((String) ApiKeys.keyA.decrypt(), display);
                // The middle value slot is null; the joined matches go in the third argument.
                results.add(new NamedValue(name, null, aMatch + " " + bMatch));
            }
            listener.onResult(new ListResult<>(false, results));
            return;
        }

        listener.onResult(emptyResult());
    }

    /**
     * Uses find, so the first match anywhere in display.toString() is taken rather than a
     * whole-string match, and the regex is compiled again on every call.
     */
    public final String extractMatch(String regex, Display display) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(display.toString());
        if (matcher.find()) {
            return matcher.group();
        }
        return "";
    }

    @Override
    public String getId() {
        return (String) LookupKeys3.keyC.decrypt();
    }
}
