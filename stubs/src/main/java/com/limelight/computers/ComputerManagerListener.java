// Stand-in for the game-streaming client's ComputerManagerListener (no real protocol, no crypto, no decoder).
package com.limelight.computers;

import com.limelight.nvstream.http.ComputerDetails;

public interface ComputerManagerListener {
    void notifyComputerUpdated(ComputerDetails details);
}
