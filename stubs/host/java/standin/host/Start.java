// The README's start: brings up the back-end stand-in, runs the app's launcher activity under Robolectric through
// AppHost, and prints the screen it ends on.
package standin.host;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() {
        System.out.println("back end stand-in at " + AppHost.server().baseUrl());
        AppHost host = new AppHost();
        host.launchLauncher();
        System.out.println("started: " + host.describe());
        host.settle(Long.getLong("start.millis", 4000));
        System.out.println("screen: " + host.describe());
    }
}
