// Stand-in for the yy_watermark_camera module's CameraActivity (not part of this app): shows its route and the extras it received.
package com.yy.yy_watermark_camera;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.stub.RouteStandInActivity;

@Route(path = "/yy_watermark_camera/camera_activity")
public class CameraActivity extends RouteStandInActivity {
    public CameraActivity() {
        super("/yy_watermark_camera/camera_activity");
    }
}
