package io.codevo.misalix.octopus.internal;

import java.util.Date;
import java.util.Map;

/**
 * The class that holds dates.
 */
public class DateMapHolder implements MarkerInterface {

    public Map<String, Date> dates;

    /**
     * nullIfEmpty is ignored: an empty map is kept, so hasDates is true for it.
     */
    public DateMapHolder(Map<String, Date> dates, boolean nullIfEmpty) {
        this.dates = dates;
    }

    public Map<String, Date> getDates() {
        return dates;
    }

    public boolean hasDates() {
        return dates != null;
    }
}
