/*
 * Contract for storing logs of type T, building an uploader for a server URL and date range, and
 * clearing stored data.
 */
package io.codevo.misalix.logvault;

import java.net.URL;
import java.util.Date;
import java.util.UUID;

import javax.net.ssl.SSLSocketFactory;

interface LogPublisher<T> {
    void publish(T log) throws Exception;
    LogUploader createUploader(URL url, String alias, String path, Date startDate, Date endDate, Supplier<SSLSocketFactory> supplier, UUID key);
    void clear();
}
