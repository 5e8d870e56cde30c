/*
 * Application entry point. On creation it registers one implementation per service interface in
 * ServiceLocator, then calls onInit on each module initializer in array order. Last, it seeds the
 * repository's device name with the stored board name. BaseApp.onCreate runs first, so the base
 * static context and the activity tracker are already in place before any of this.
 */
package cc.makeblock.makeblock.base;

import android.content.Context;

import cc.makeblock.makeblock.engine.utils.EngineUtils;
import com.cyvizo.common.AppServiceInitializer;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.service.ConnectService;
import com.cyvizo.common.service.AirBlockService;
import com.cyvizo.airblock.service.AirBlockServiceImpl;
import com.cyvizo.connect.ConnectInitializer;
import com.cyvizo.connect.h.ConnectServiceImpl;
import cc.makeblock.makeblock.service.AppServiceImpl;
import com.cyvizo.common.service.AppService;
import com.cyvizo.common.service.MBotSeriesService;
import com.cyvizo.mbotseries.MbotBleInitializer;
import com.cyvizo.mbotseries.service.MBotSeriesServiceImpl;
import com.cyvizo.servicelib.ModuleInitializer;
import com.cyvizo.servicelib.ServiceLocator;
import com.cyvizo.common.service.UnityService;
import com.cyvizo.common.service.XLightService;
import com.cyvizo.unity.UnityApplicationLike;
import com.cyvizo.unity.UnityServiceImpl;
import com.cyvizo.xlight.BleConnectionInitializer;
import com.cyvizo.xlight.service.XLightServiceImpl;
import com.cyvizo.common.service.NextService;
import com.cyvizo.next.NextApplicationLike;
import com.cyvizo.next.service.NextServiceImpl;
import com.cyvizo.common.service.CodeyService;
import com.cyvizo.codey.service.CodeyServiceImpl;

/**
 * The application named in the manifest: registers every module's service in ServiceLocator,
 * runs every module's initializer, and restores the board chosen on an earlier run.
 */
public class App extends BaseApp {
    /**
     * Set in onCreate; getInstance and getContext return null before that.
     */
    private static App sApp;

    public static App getInstance() {
        return sApp;
    }

    public static Context getContext() {
        return sApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate, which has already set BaseApp's own static context to
        // this same object.
        sApp = this;
        // All services are registered before any initializer runs, so a service lookup made inside
        // an onInit call finds each of them.
        ServiceLocator.INSTANCE.registerService(ConnectService.class, new ConnectServiceImpl());
        ServiceLocator.INSTANCE.registerService(AppService.class, new AppServiceImpl());
        ServiceLocator.INSTANCE.registerService(AirBlockService.class, new AirBlockServiceImpl());
        ServiceLocator.INSTANCE.registerService(XLightService.class, new XLightServiceImpl());
        ServiceLocator.INSTANCE.registerService(UnityService.class, new UnityServiceImpl());
        ServiceLocator.INSTANCE.registerService(MBotSeriesService.class, new MBotSeriesServiceImpl());
        ServiceLocator.INSTANCE.registerService(NextService.class, new NextServiceImpl());
        ServiceLocator.INSTANCE.registerService(CodeyService.class, new CodeyServiceImpl());
        // Each initializer receives this application and runs in turn, in the order listed.
        ModuleInitializer[] initializers = {
                new AppServiceInitializer(),
                new ConnectInitializer(),
                new com.cyvizo.airblock.ApplicationLike(),
                new BleConnectionInitializer(),
                new UnityApplicationLike(),
                new MbotBleInitializer(),
                new ApplicationLike(),
                new NextApplicationLike(),
                new com.cyvizo.codey.ApplicationLike(),
        };
        for (ModuleInitializer initializer : initializers) {
            initializer.onInit(this);
        }
        // Runs after every initializer, so the board name returned by EngineUtils.getSpBoardName
        // is the device-name value when onCreate returns.
        MKRepository.INSTANCE.getAppDeviceName().setValue(EngineUtils.getSpBoardName());
    }
}
