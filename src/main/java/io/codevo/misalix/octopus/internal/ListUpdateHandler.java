package io.codevo.misalix.octopus.internal;

import android.app.Application;

import io.codevo.misalix.octopus.Octopus;

import java.util.List;

import org.json.JSONObject;

public class ListUpdateHandler implements JsonConsumer {


   /**
    * Uninstalls the packages listed in the response. The cast requires the Octopus instance to be
    * an OctopusImpl2.
    */
   @Override
    public void handle(JSONObject json_object) {
        final ParsedResponse packagesToUninstall = ParsedResponse.fromJson(json_object);
        final List < String > packagesToUninstall3 = packagesToUninstall.getItems();
        final Application application = ((OctopusImpl2)Octopus.getInstance()).getActivityProvider().getApplication();
        PackageUninstaller.uninstallPackages(application, packagesToUninstall3);
    }

    @Override
    public int getPriority() {
        return 15;
    }
}
