/*
 * Static helpers that start the two activities hosting Unity from any calling activity. Each
 * helper builds an explicit intent with createIntent, adds the extras that the target activity
 * reads in its onCreate, and starts it from the caller.
 */
package com.cyvizo.unity;

import android.app.Activity;
import android.content.Intent;

import com.cyvizo.unity.ui.next.NextBuildActivity;
import com.cyvizo.unity.ui.play.UnityPlayerExpandActivity;

public class ActivityJumpUtil {

    /**
     * Uses the target's own key constants, so the extra names cannot drift from what
     * NextBuildActivity reads. The robotType value picks the Unity form, and a value of 11 also
     * changes which native page follows the build.
     */
    public static void jumpToNextBuildActivity(Activity fromActivity, int robotType, int rootFrom){
        Intent intent = createIntent(fromActivity,NextBuildActivity.class);
        intent.putExtra(NextBuildActivity.KEY_ROBOT_TYPE, robotType);
        intent.putExtra(NextBuildActivity.KEY_ROOT_FROM, rootFrom);
        fromActivity.startActivity(intent);
    }

    /**
     * A null boardName is still added as an extra, so the target sees hasExtra as true and sends
     * null instead of its default board.
     */
    public static void jumpToUnityActivity(Activity fromActivity, String boardName){
        Intent intent = createIntent(fromActivity,UnityPlayerExpandActivity.class);
        intent.putExtra(UnityPlayerExpandActivity.KEY_BOARD_NAME,boardName);
        fromActivity.startActivity(intent);
    }

    private static Intent createIntent(Activity fromActivity, Class toActivity){
        return new Intent(fromActivity,toActivity);
    }

    private static void setLeftAnimation(Activity fromActivity){
        fromActivity.overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right);
    }

    private static void setNewFlowAnimation(Activity fromActivity){
        fromActivity.overridePendingTransition(R.anim.slide_in_bottom,R.anim.no_animation);
    }

    private static void setWaitingAnimation(Activity fromActivity){
        fromActivity.overridePendingTransition(R.anim.waiting_fade_in,R.anim.waiting_animation);
    }

}
