/*
 * The stack of open MK SDK screens, newest on top.
 */
package com.android.mk.game.sdk.util;

import android.app.Activity;

import java.util.Stack;

public class MKActivityManager {
    private static final MKActivityManager instance = new MKActivityManager();
    /**
     * Newest screen on top: MKBaseActivity pushes each screen in onCreate and takes it out again
     * in onDestroy.
     */
    private final Stack<Activity> activities = new Stack<>();

    public static MKActivityManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.push(activity);
    }

    public void removeActivity(Activity activity) {
        // Stack.remove drops the first matching entry at any depth, so a screen destroyed from the
        // middle leaves the rest in order.
        activities.remove(activity);
    }

    /** Finishes the screen on top. */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            // Popped before finish, so the later onDestroy call to removeActivity finds nothing
            // left to remove.
            activities.pop().finish();
        }
    }

    public void finishAllActivity() {
        // Finishes from newest to oldest until the stack is empty.
        while (!activities.isEmpty()) {
            activities.pop().finish();
        }
    }
}
