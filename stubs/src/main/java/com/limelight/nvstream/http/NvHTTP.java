// Stand-in for the game-streaming client's NvHTTP (no real protocol, no crypto, no decoder): plain HTTP to the host stand-in.
package com.limelight.nvstream.http;

import android.util.Xml;

import com.limelight.binding.crypto.AndroidCryptoProvider;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request goes over plain HTTP to the given address, which already carries the host's port.
 * The HTTPS port, server certificate and crypto provider are ignored, and likelyOnline changes
 * nothing. getPairState rereads the whole serverinfo. fillDetails fills only the uuid, port,
 * running game, pair state, active address and ONLINE state. A missing or non-numeric HttpsPort or
 * currentgame throws NumberFormatException.
 */
public class NvHTTP {
    private final ComputerDetails.AddressTuple address;
    private final String uniqueId;

    public NvHTTP(ComputerDetails.AddressTuple address, int httpsPort, String uniqueId, X509Certificate serverCert,
                  AndroidCryptoProvider crypto) {
        this.address = address;
        this.uniqueId = uniqueId;
    }

    String get(String command, String args, int readTimeout) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL("http://" + address + "/" + command
                + "?uniqueid=" + uniqueId + args).openConnection();
        c.setConnectTimeout(5000);
        c.setReadTimeout(readTimeout);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }

    // Text of every element under root, by element name
    static Map<String, String> readTags(String xml) throws XmlPullParserException, IOException {
        Map<String, String> tags = new HashMap<>();
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new StringReader(xml));
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG && !p.getName().equals("root")) {
                tags.put(p.getName(), p.nextText());
            }
        }
        return tags;
    }

    public String getServerInfo(boolean likelyOnline) throws IOException {
        return get("serverinfo", "", 5000);
    }

    // Fills the details from serverinfo: ONLINE at this address, host uuid, port, pair state
    public void fillDetails(ComputerDetails d) throws IOException, XmlPullParserException {
        Map<String, String> info = readTags(getServerInfo(true));
        d.uuid = info.get("uniqueid");
        d.httpsPort = Integer.parseInt(info.get("HttpsPort"));
        d.runningGameId = Integer.parseInt(info.get("currentgame"));
        d.pairState = "1".equals(info.get("PairStatus")) ? PairingManager.PairState.PAIRED : PairingManager.PairState.NOT_PAIRED;
        d.activeAddress = address;
        d.state = ComputerDetails.State.ONLINE;
    }

    public PairingManager.PairState getPairState() throws IOException, XmlPullParserException {
        ComputerDetails d = new ComputerDetails();
        fillDetails(d);
        return d.pairState;
    }

    public PairingManager getPairingManager() {
        return new PairingManager(this);
    }

    public String getAppListRaw() throws IOException {
        return get("applist", "", 5000);
    }

    public static List<NvApp> getAppListByReader(Reader r) throws XmlPullParserException, IOException {
        List<NvApp> apps = new ArrayList<>();
        XmlPullParser p = Xml.newPullParser();
        p.setInput(r);
        for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
            if (e == XmlPullParser.START_TAG && p.getName().equals("AppTitle")) {
                NvApp app = new NvApp();
                app.appName = p.nextText();
                apps.add(app);
            }
        }
        return apps;
    }
}
