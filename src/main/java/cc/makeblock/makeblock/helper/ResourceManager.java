package cc.makeblock.makeblock.helper;

import com.cyvizo.common.repository.MKRepository;

/**
 * Holds what the app's screens share; the home screen releases it when it is finally destroyed:
 * the link to the robot is dropped.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void release() {
        MKRepository.INSTANCE.disconnect();
    }
}
