// Stand-in for the yy_web_screenshot module's InputUrlActivity (not part of this app): shows its route and the extras it received.
package com.yy.yy_web_screenshot;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.stub.RouteStandInActivity;

@Route(path = "/yy_web_screenshot/input_url_activity")
public class InputUrlActivity extends RouteStandInActivity {
    public InputUrlActivity() {
        super("/yy_web_screenshot/input_url_activity");
    }
}
