/*
 * Scheduled every 30 seconds by its PeriodicSchedule annotation, it asks DisplayManager for all
 * displays and compares each display name with five decoded names. Each match adds a NamedValue
 * pairing the name with that name's own decoded description. At least one match yields a
 * ListResult built with false and the matches; no displays or no match yields emptyResult().
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Collects display configuration details.
 */
@ScheduleAnnotations.PeriodicSchedule(interval = 30L, timeUnit = TimeUnit.SECONDS)
public class DisplayCollector extends AbstractResultTask<ServerSettings> {
    public final Context context;

    public DisplayCollector(Context context) {
        this.context = context;
    }

    /**
     * Runs the scan implementation.
     *
     * @param listener callback for async task lifecycle events.
     */
    @Override
    public void run(final SecurityCheck2.ResultCallback2<ListResult<ServerSettings>> listener) {
        // getDisplays returns an array; wrapping it as a list lets ListUtils check it and the loop
        // walk it.
        List<Display> displays = Arrays.asList(((DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE)).getDisplays());

        if (ListUtils.isNotEmpty(displays)) {

            // Stays true when displays exist but none match, so control falls through to
            // emptyResult.
            boolean isEmpty = true;
            List<NamedValue> displayThings = new ArrayList<>();

            for (Display display : displays) {

                // The branches are exclusive, so one display adds at most one entry, while two
                // displays with the same matching name add two entries.
                if (display.getName().equals(TertiaryKeys.keyB.decrypt())) {
                    displayThings.add(new NamedValue(display.getName(), null, (String) TertiaryKeys.keyG.decrypt()));
                    isEmpty = false;
                } else if (display.getName().equals(TertiaryKeys.keyA.decrypt())) {
                    displayThings.add(new NamedValue(display.getName(), null, (String) TertiaryKeys.keyF.decrypt()));
                    isEmpty = false;
                } else if (display.getName().equals(TertiaryKeys.keyC.decrypt())) {
                    displayThings.add(new NamedValue(display.getName(), null, (String) TertiaryKeys.keyH.decrypt()));
                    isEmpty = false;
                } else if (display.getName().equals(TertiaryKeys.keyD.decrypt())) {
                    displayThings.add(new NamedValue(display.getName(), null, (String) TertiaryKeys.keyI.decrypt()));
                    isEmpty = false;
                } else if (display.getName().equals(TertiaryKeys.keyE.decrypt())) {
                    displayThings.add(new NamedValue(display.getName(), null, (String) TertiaryKeys.keyJ.decrypt()));
                    isEmpty = false;
                }
            }

            // The early return keeps the emptyResult call below for the no-match and no-display
            // paths only.
            if (!isEmpty) {
                listener.onResult(new ListResult<>(false, displayThings));
                return;
            }
        }

        listener.onResult(emptyResult());
    }

    /**
     * Returns the check identifier.
     */
    @Override
    public String getId() {
        return (String) LookupKeys3.keyD.decrypt();
    }
}
