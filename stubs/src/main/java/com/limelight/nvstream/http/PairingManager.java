// Stand-in for the game-streaming client's PairingManager (no real protocol, no crypto, no decoder): the PIN goes to the host's /pair.
package com.limelight.nvstream.http;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Locale;
import java.util.Random;

public class PairingManager {
    public enum PairState { NOT_PAIRED, PAIRED, PIN_WRONG, FAILED, ALREADY_IN_PROGRESS }

    private final NvHTTP http;

    PairingManager(NvHTTP http) {
        this.http = http;
    }

    public static String generatePinString() {
        return String.format(Locale.ROOT, "%04d", new Random().nextInt(10000));
    }

    public PairState pair(String serverInfo, String pin) {
        try {
            String paired = NvHTTP.readTags(http.get("pair", "&pin=" + pin, 8000)).get("paired");
            return "1".equals(paired) ? PairState.PAIRED : "0".equals(paired) ? PairState.PIN_WRONG : PairState.FAILED;
        } catch (IOException | XmlPullParserException e) {
            return PairState.FAILED;
        }
    }

    /**
     * Always null here, while the client's PairingManager returns the host certificate it received
     * while pairing.
     */
    public X509Certificate getPairedCert() {
        return null;
    }
}
