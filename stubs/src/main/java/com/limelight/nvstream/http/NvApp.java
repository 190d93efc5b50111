// Stand-in for the game-streaming client's NvApp (no real protocol, no crypto, no decoder).
package com.limelight.nvstream.http;

public class NvApp {
    String appName;

    public String getAppName() {
        return appName;
    }
}
