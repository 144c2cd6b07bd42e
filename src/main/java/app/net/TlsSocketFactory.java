/*
 * Wraps the socket factory of a TLS SSLContext built from the given trust managers and
 * post-processes every socket it creates. Each createSocket overload forwards its arguments to the
 * delegate and passes the result through enableTls. enableTls narrows the enabled protocols to TLS
 * ones and adds TLSv1.1 and TLSv1.2. Cipher suite queries go straight to the delegate.
 */
package app.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {

    public SSLSocketFactory delegate;

    public TlsSocketFactory(TrustManager[] trustAllCerts) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLS");

        // A null key manager array means no client certificate is offered, and the passed trust
        // managers decide which server certificates are accepted.
        context.init(null, trustAllCerts, new SecureRandom());

        delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        return enableTls(delegate.createSocket());
    }

    @Override
    public Socket createSocket(String s, int i) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(s, i));
    }

    @Override
    public Socket createSocket(String s, int i, InetAddress inetAddress, int i1) throws IOException, UnknownHostException {
        return enableTls(delegate.createSocket(s, i, inetAddress, i1));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        return enableTls(delegate.createSocket(inetAddress, i));
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress1, int i1) throws IOException {
        return enableTls(delegate.createSocket(inetAddress, i, inetAddress1, i1));
    }

    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean b) throws IOException {
        return enableTls(delegate.createSocket(socket, s, i, b));
    }

    // Keeps only TLS protocols and makes sure TLSv1.1 and TLSv1.2 are enabled
    public final Socket enableTls(Socket socket) {
        // Plain non-SSL sockets and null are returned unchanged.
        if(socket != null && (socket instanceof SSLSocket)) {

            List<String> list = new ArrayList<String>();

            String[] protocols =  ((SSLSocket) socket).getEnabledProtocols();
            for(String protocol : protocols){
                // Matching is a case-insensitive substring test, so an entry such as SSLv3 is
                // dropped while TLSv1 and TLSv1.3 are kept.
                if(protocol.toUpperCase().contains("TLS"))
                    list.add(protocol);
            }

            // Example: enabled {SSLv3, TLSv1} becomes {TLSv1, TLSv1.1, TLSv1.2}; the contains
            // checks keep a name from appearing twice.
            if(!list.contains("TLSv1.1"))
                list.add("TLSv1.1");

            if(!list.contains("TLSv1.2"))
                list.add("TLSv1.2");

            ((SSLSocket) socket).setEnabledProtocols(list.toArray(new java.lang.String[list.size()]));
        }
        return socket;
    }
}
