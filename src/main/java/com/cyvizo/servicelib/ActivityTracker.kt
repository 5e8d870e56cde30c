/*
 * Follows Android activity lifecycle callbacks to record the most recently started activity and a
 * stack of every created activity not yet destroyed, which the getters read.
 */
package com.cyvizo.servicelib

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.Stack

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    private var currentActivity: Activity? = null

    val activityStack: Stack<Activity> = Stack<Activity>()

    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    fun getTopActivity(): Activity? {
        // Stack.peek throws EmptyStackException when no created activity remains on the stack.
        return activityStack.peek()
    }

    fun setCurrentActivity(activity: Activity?) {
        currentActivity = activity
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.push(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityStack.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        // A newly launched activity starts before the previous one stops, so this check keeps the
        // newer one as current.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}
