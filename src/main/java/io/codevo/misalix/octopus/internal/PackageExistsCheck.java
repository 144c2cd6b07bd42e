package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.keyvault.EncryptedValue;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/**
 * Reports a finding when the configured path exists in one of the configured directories.
 */
@Periodic(interval = 1L, timeUnit = TimeUnit.MINUTES)
@ProcessorsFor(PackageInfo3.class)
public class PackageExistsCheck extends ResultTask<String> {


    @Override
    public void run(SecurityCheck2.ResultCallback2<ListResult2<String>> callback) {
        EncryptedValue path = EncodedStrings.encodedValue4;

        // Looks for the decrypted path in each decrypted directory. Any hit reports a single
        // finding with value "true".
        boolean detected = FileFinder.fileExistsInDirs((String) path.decrypt(),
                (String[]) EncodedStrings.encodedValue10.decrypt());
        if (detected) {
            callback.onResult(new ListResult2<String>(
                    false,
                    Collections.singletonList(new NamedValue<String>(
                            (String) Constants2.KEY.decrypt(),
                                    "true",
                                    (String) path.decrypt() + " exists"))));
        } else {
            // With no hit, the empty result is reported instead of a finding.
            callback.onResult(emptyResult());
        }

    }

    @Override
    public String getId() {
        return (String) EncodedKeys2.encodedKeyA.decrypt();
    }
}
