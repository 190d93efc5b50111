// Stand-in for the game-streaming client's stream screen (no real protocol, no crypto, no decoder): names the host and app.
package com.limelight;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class StreamActivity extends Activity {
    public static final String EXTRA_HOST = "host";
    public static final String EXTRA_APP_NAME = "appName";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra(EXTRA_HOST) + " " + getIntent().getStringExtra(EXTRA_APP_NAME));
        setContentView(text);
    }
}
