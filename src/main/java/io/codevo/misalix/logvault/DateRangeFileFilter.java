/*
 * Accepts only the file names that the publisher returns for a date range. It asks
 * FileLogPublisher.listFilesBetween at most once per filter instance and caches the returned map.
 */
package io.codevo.misalix.logvault;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Date;
import java.util.HashMap;

final class DateRangeFileFilter implements FilenameFilter {
    public final FileLogPublisher store;
    public final Date from;
    public final Date to;
    public HashMap cachedNames;

    public DateRangeFileFilter(FileLogPublisher store, Date startDate, Date endDate) {
        this.store = store;
        this.from = startDate;
        this.to = endDate;
    }

    @Override
    public final boolean accept(File file, String fileName) {
        // With neither bound set, every name passes and the publisher is never queried; with only
        // one bound set, it is still queried.
        if (this.from == null && this.to == null) {
            return true;
        }

        // The map is filled on the first accept call and reused after that, so files created later
        // are judged against that first snapshot.
        if (this.cachedNames == null) {
            this.cachedNames = this.store.listFilesBetween(this.from, this.to);
        }

        return this.cachedNames.containsKey(fileName);
    }
}
