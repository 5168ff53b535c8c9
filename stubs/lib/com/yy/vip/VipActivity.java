// Stand-in for the vip module's VipActivity, the VIP purchase screen (not part of this app). Billing cannot be
// had here: besides its route and extras it only states that the user has not paid.
package com.yy.vip;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.stub.RouteStandInActivity;

@Route(path = "/vip/vip")
public class VipActivity extends RouteStandInActivity {
    public VipActivity() {
        super("/vip/vip");
    }

    @Override
    public String describe() {
        return super.describe() + "\n会员状态：未开通";
    }
}
