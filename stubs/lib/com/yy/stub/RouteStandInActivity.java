// Shared base of the route stand-ins: the larger program's other modules (video trimmer, watermark camera,
// web screenshot tool, chat screen, VIP purchase screen) are not part of this app. Each stand-in shows its
// route and every extra it received (key=value, one a line, keys sorted).
package com.yy.stub;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.TreeSet;

public class RouteStandInActivity extends Activity {
    public final String route;
    public TextView text;

    public RouteStandInActivity(String route) {
        this.route = route;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        text.setText(describe());
        setContentView(text);
    }

    public String describe() {
        StringBuilder sb = new StringBuilder(route);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : new TreeSet<>(extras.keySet())) {
                sb.append('\n').append(key).append('=').append(extras.get(key));
            }
        }
        return sb.toString();
    }
}
