// Stand-in for the game-streaming client's ComputerManagerService (no real protocol, no crypto, no decoder): polls the host stand-in over plain HTTP.
package com.limelight.computers;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.limelight.nvstream.http.ComputerDetails;
import com.limelight.nvstream.http.NvHTTP;
import com.limelight.nvstream.http.PairingManager;

import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Added computers live only in memory, keyed by host uuid, and no network discovery runs, unlike
 * the client this imitates. One thread rereads each computer's serverinfo every second. An
 * ApplistPoller also fetches the app list each second, but only while the host reports this client
 * as paired, and hands it over as raw XML in rawAppList. Both report to the listener last passed
 * to startPolling.
 */
public class ComputerManagerService extends Service {
    private final ComputerManagerBinder binder = new ComputerManagerBinder();
    private final Map<String, ComputerDetails> computers = new ConcurrentHashMap<>();
    private final String uniqueId = String.format("%016x", new Random().nextLong());
    private volatile ComputerManagerListener listener;
    private volatile Thread pollingThread;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        binder.stopPolling();
        super.onDestroy();
    }

    // Re-reads serverinfo into d; an unreachable host leaves it OFFLINE
    private boolean refresh(ComputerDetails d) {
        try {
            new NvHTTP(d.manualAddress, d.httpsPort, uniqueId, d.serverCert, null).fillDetails(d);
            return true;
        } catch (IOException | XmlPullParserException e) {
            d.state = ComputerDetails.State.OFFLINE;
            return false;
        }
    }

    // Fresh details of a known computer, with the raw app list when asked and paired
    private ComputerDetails poll(ComputerDetails known, boolean withApps) {
        ComputerDetails d = new ComputerDetails();
        d.manualAddress = known.manualAddress;
        d.uuid = known.uuid;
        if (refresh(d) && withApps && d.pairState == PairingManager.PairState.PAIRED) {
            try {
                d.rawAppList = new NvHTTP(d.activeAddress, d.httpsPort, uniqueId, null, null).getAppListRaw();
            } catch (IOException ignored) {
            }
        }
        return d;
    }

    // Runs cycle every second until interrupted
    private static Thread loop(Runnable cycle) {
        Thread t = new Thread(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    cycle.run();
                    Thread.sleep(1000);
                }
            } catch (InterruptedException ignored) {
            }
        });
        t.start();
        return t;
    }

    public class ComputerManagerBinder extends Binder {
        public boolean addComputerBlocking(ComputerDetails details) throws InterruptedException {
            if (!refresh(details)) {
                return false;
            }
            computers.put(details.uuid, details);
            return true;
        }

        public String getUniqueId() {
            return uniqueId;
        }

        public ComputerDetails getComputer(String uuid) {
            return computers.get(uuid);
        }

        public void invalidateStateForComputer(String uuid) {
            refresh(computers.get(uuid));
        }

        public void startPolling(ComputerManagerListener l) {
            stopPolling();
            listener = l;
            pollingThread = loop(() -> {
                for (ComputerDetails d : computers.values()) {
                    ComputerDetails fresh = poll(d, false);
                    if (!Thread.currentThread().isInterrupted()) {
                        listener.notifyComputerUpdated(fresh);
                    }
                }
            });
        }

        public void stopPolling() {
            if (pollingThread != null) {
                pollingThread.interrupt();
            }
        }

        public void waitForPollingStopped() {
            try {
                if (pollingThread != null) {
                    pollingThread.join();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

        public ApplistPoller createAppListPoller(ComputerDetails computer) {
            return new ApplistPoller(computer);
        }
    }

    public class ApplistPoller {
        private final ComputerDetails computer;
        private Thread thread;

        ApplistPoller(ComputerDetails computer) {
            this.computer = computer;
        }

        public void start() {
            stop();
            thread = loop(() -> {
                ComputerDetails fresh = poll(computer, true);
                if (!Thread.currentThread().isInterrupted()) {
                    listener.notifyComputerUpdated(fresh);
                }
            });
        }

        public void stop() {
            if (thread != null) {
                thread.interrupt();
            }
        }
    }
}
