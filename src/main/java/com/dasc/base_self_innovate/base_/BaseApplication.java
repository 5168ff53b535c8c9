/*
 * Application class that exposes itself as a static context and sets up ARouter navigation at
 * startup. onCreate stores the context before calling initRouter. initRouter registers route
 * groups by hand, then reruns ARouter's post-init step through reflection so that its services see
 * the added groups.
 */
package com.dasc.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {
    public static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initRouter();
    }

    /**
     * ARouter.init finds route classes by scanning the APK's dex files, which it cannot do when the
     * app runs on the JVM: the groups are registered here from the generated root instead.
     */
    public void initRouter() {
        ARouter.init(this);
        // The arouter group is registered first, before the groups listed in the root.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // The root fills the map with group names mapped to group classes. Each class is then
        // instantiated with its public no-argument constructor and added.
        new ARouter$$Root$$app().loadInto(groups);
        try {
            for (Class<? extends IRouteGroup> group : groups.values()) {
                ARouter.getInstance().addRouteGroup(group.getConstructor().newInstance());
            }
            // init ran afterInit before the "arouter" group was known and left the interceptor
            // service null; run it again now.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                    .getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure, such as a missing constructor or a missing afterInit method,
            // stops startup with an IllegalStateException instead of leaving routing half set up.
            throw new IllegalStateException(e);
        }
    }
}
