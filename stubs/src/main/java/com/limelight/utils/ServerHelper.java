// Stand-in for the game-streaming client's ServerHelper (no real protocol, no crypto, no decoder): opens the stand-in stream screen.
package com.limelight.utils;

import android.app.Activity;
import android.content.Intent;

import com.limelight.StreamActivity;
import com.limelight.computers.ComputerManagerService;
import com.limelight.nvstream.http.ComputerDetails;
import com.limelight.nvstream.http.NvApp;

public class ServerHelper {
    public static ComputerDetails.AddressTuple getCurrentAddressFromComputer(ComputerDetails computer) {
        return computer.activeAddress;
    }

    /**
     * The managerBinder argument is ignored here, while the client's ServerHelper uses it when
     * building its start intent.
     */
    public static void doStart(Activity parent, NvApp app, ComputerDetails computer,
                               ComputerManagerService.ComputerManagerBinder managerBinder) {
        Intent intent = new Intent(parent, StreamActivity.class);
        intent.putExtra(StreamActivity.EXTRA_HOST, getCurrentAddressFromComputer(computer).toString());
        intent.putExtra(StreamActivity.EXTRA_APP_NAME, app.getAppName());
        parent.runOnUiThread(() -> parent.startActivity(intent));
    }
}
