// Stand-in for the yy_edit_video module's TrimVideoActivity (not part of this app): shows its route and the extras it received.
package com.yy.yy_edit_video;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.stub.RouteStandInActivity;

@Route(path = "/yy_edit_video/trim_video_activity")
public class TrimVideoActivity extends RouteStandInActivity {
    public TrimVideoActivity() {
        super("/yy_edit_video/trim_video_activity");
    }
}
