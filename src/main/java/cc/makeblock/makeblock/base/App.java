package cc.makeblock.makeblock.base;

import android.content.Context;

import cc.makeblock.makeblock.engine.utils.EngineUtils;
import com.cyvizo.common.AppServiceInitializer;
import com.cyvizo.common.repository.MKRepository;
import com.cyvizo.common.service.CodeyService;
import com.cyvizo.common.service.ConnectService;
import com.cyvizo.codey.service.CodeyServiceImpl;
import com.cyvizo.connect.ConnectInitializer;
import com.cyvizo.connect.h.ConnectServiceImpl;
import com.cyvizo.servicelib.ModuleInitializer;
import com.cyvizo.servicelib.ServiceLocator;

/**
 * The application named in the manifest: registers every module's service in ServiceLocator,
 * runs every module's initializer, and restores the board chosen on an earlier run.
 */
public class App extends BaseApp {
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
        sApp = this;
        ServiceLocator.INSTANCE.registerService(ConnectService.class, new ConnectServiceImpl());
        ServiceLocator.INSTANCE.registerService(CodeyService.class, new CodeyServiceImpl());
        ModuleInitializer[] initializers = {
                new AppServiceInitializer(),
                new ConnectInitializer(),
                new com.cyvizo.codey.ApplicationLike(),
        };
        for (ModuleInitializer initializer : initializers) {
            initializer.onInit(this);
        }
        MKRepository.INSTANCE.getAppDeviceName().setValue(EngineUtils.getSpBoardName());
    }
}
