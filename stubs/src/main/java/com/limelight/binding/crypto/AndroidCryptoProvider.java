// Stand-in for the game-streaming client's AndroidCryptoProvider (no real protocol, no crypto, no decoder).
package com.limelight.binding.crypto;

import android.content.Context;

import java.security.cert.X509Certificate;

public class AndroidCryptoProvider {
    public AndroidCryptoProvider(Context c) {
    }

    /**
     * Always null in this stub, while the client's provider returns its own client certificate.
     */
    public X509Certificate getClientCertificate() {
        return null;
    }
}
