// Stand-in for the splash view of Unity's player (com.unity3d.player.n in the engine's shrunk
// unity-classes.jar, not served by any registry): the view the player shows while its scene loads.
package com.unity3d.player;

import android.content.Context;
import android.view.View;

public class n extends View {
    public n(Context context) {
        super(context);
    }
}
