/*
 * Describes one ICE server entry as a URL with an optional username and credential, which parse
 * and serialize map to field numbers 1 to 3.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ICEServer extends WireMessage {
    public String url;
    public String username;
    public String credential;

    public String getCredential() {
        return credential;
    }
    
    public String getUrl() {
        return url;
    }

    public String getUsername() {
        return username;
    }
    
    @Override
    public void parse(final ProtoReader in) throws UnsupportedEncodingException, ParseException2 {
        
        url = in.readString(1);
        // username and credential are read as optional strings, and serialize writes each only
        // when it is non-null; url is required, and a null url throws.
        username = in.readOptionalString(2);
        credential = in.readOptionalString(3);
    }

    @Override
    public void serialize(final ProtoWriter out) throws IOException {
        
        if (url == null) throw new IOException();
        out.writeString(1, url);
        if (username != null) out.writeString(2, username);
        if (credential != null) out.writeString(3, credential);
    }

    @Override
    public String toString() {
        // Prints url and username only; credential does not appear in the text.
        String res = "struct ICEServer{";
        res += "url=" + url;
        res += ", username=" + username;
        res += '}';
        return res;
        
    }
}
