package com.alibaba.android.arouter.core;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Host part, not the app's: on a device ARouter.init scans the app's dex files for the route
 * classes of package com.alibaba.android.arouter.routes and registers them. Under Robolectric
 * there are no dex files, so the launcher and the tests register them here, as the scan would, and
 * point ARouter at the Application of the current run (Robolectric makes a new one per test).
 */
public final class RouteScan {
    private RouteScan() {
    }

    public static void register(Application application) throws Exception {
        new ARouter$$Root$$arouterapi().loadInto(Warehouse.groupsIndex);
        new ARouter$$Root$$app().loadInto(Warehouse.groupsIndex);
        new ARouter$$Providers$$arouterapi().loadInto(Warehouse.providersIndex);
        ARouter.init(application);
        Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
        Field context = router.getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, application);
        Method afterInit = router.getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
    }
}
