// Stand-in for Unity's com.unity3d.player.IUnityPlayerLifecycleEvents (the engine's unity-classes.jar,
// which no registry serves): what the player tells its host activity when it unloads or quits.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
