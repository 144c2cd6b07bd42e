/*
 * Reads an int status, a string message and a forced flag from a parsed package's body and passes
 * them to the checkup manager of the SDK instance for verification.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.Octopus;

import org.json.JSONObject;

public class RuntimeStatusEventHandler implements PackageHandler
{
    @Override
    public void handle( JSONObject json )
    {
        IntegrityVerifier verifier = ((OctopusImpl2)Octopus.getInstance()).getCheckupManager();
        try
        {
            // Parsing and key lookups sit inside the try, so a missing or mistyped body key is
            // logged instead of thrown.
            MessageWrapper message = MessageParser.fromJson( json );
            JSONObject body = message.getBody();
            int status = body.getInt( (String) KeyHolderOne.key1.get() );
            String message1 = body.getString( (String) KeyHolderOne.key2.get() );
            boolean forced = body.getBoolean( (String) KeyHolderOne.key3.get() );
            verifier.verify( message1, status, forced );
        }
        catch( Exception e )
        {
            Log2.logSevere( "#IAST00#", e );
        }
    }

    @Override
    public int getPriority() {
        return 16;
    }
}
