package cc.makeblock.makeblock;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs the app's screens as the system would: starts the launcher activity, follows the activities
 * that a screen starts, and hands results back when a screen finishes.
 */
public class Screens {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<Integer> requestCodes = new ArrayDeque<>();
    /** The last intent a screen sent outside the app (a web page, the store, the system settings). */
    public Intent external;

    /** The LAUNCHER activity named in the manifest. */
    public static String launcher() throws Exception {
        String manifest = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/AndroidManifest.xml")));
        Matcher m = Pattern.compile("<activity[^>]*android:name=\"([^\"]+)\"[^>]*>(?:(?!</activity>).)*LAUNCHER", Pattern.DOTALL).matcher(manifest);
        if (!m.find()) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        return m.group(1);
    }

    public Activity start() throws Exception {
        open(new Intent().setClassName("cc.makeblock.makeblock", launcher()), -1);
        return settle();
    }

    public Activity top() {
        return stack.peek().get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.peek().pause();
        stack.push(Robolectric.buildActivity(type, intent).setup());
        requestCodes.push(requestCode);
    }

    /** Follows started and finished activities until the screen on top is stable. */
    public Activity settle() throws Exception {
        for (int guard = 0; guard < 20; guard++) {
            ShadowLooper.idleMainLooper();
            Activity top = top();
            if (top.isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                int requestCode = requestCodes.pop();
                done.pause().stop().destroy();
                Activity below = top();
                if (requestCode >= 0) {
                    shadowOf(below).receiveResult(new Intent().setComponent(done.get().getComponentName()),
                            shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                }
                stack.peek().resume().postResume();
                org.robolectric.shadows.ShadowActivity.IntentForResult then = shadowOf(done.get()).getNextStartedActivityForResult();
                if (then != null && then.intent.getComponent() != null) follow(then.intent, then.requestCode);
                continue;
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(top).getNextStartedActivityForResult();
            android.content.pm.ResolveInfo inApp = started == null || started.intent.getComponent() != null ? null : top.getPackageManager().resolveActivity(started.intent, 0);
            if (inApp != null && top.getPackageName().equals(inApp.activityInfo.packageName)) started.intent.setClassName(top, inApp.activityInfo.targetActivity != null ? inApp.activityInfo.targetActivity : inApp.activityInfo.name);
            if (started != null && started.intent.getComponent() == null) external = started.intent;
            if (started == null || started.intent.getComponent() == null) return top;
            follow(started.intent, started.requestCode);
        }
        return top();
    }

    /** Opens the started screen; with FLAG_ACTIVITY_CLEAR_TOP an open one of its class comes back to the top. */
    private void follow(Intent intent, int requestCode) throws Exception {
        for (ActivityController<? extends Activity> c : stack) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && c.get().getClass().getName().equals(intent.getComponent().getClassName())) {
                while (stack.peek() != c) {
                    stack.pop().pause().stop().destroy();
                    requestCodes.pop();
                }
                c.newIntent(intent).resume().postResume();
                return;
            }
        }
        open(intent, requestCode);
    }

    /** Taps the first visible view showing text, or the view with this resource id name. */
    public Activity tap(String target) throws Exception {
        View root = root();
        View view = find(root, target);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) view = find(dialog.getWindow().getDecorView(), target);
        if (view == null) throw new IllegalArgumentException("nothing on screen shows \"" + target + "\"");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        return settle();
    }

    /** Types text into the field with this id name (as a keyboard would replace its text). */
    public Activity type(String target, String text) throws Exception {
        View view = shown(target);
        if (!(view instanceof TextView)) throw new IllegalArgumentException("no field \"" + target + "\" on screen");
        ((TextView) view).setText(text);
        return settle();
    }

    /** Puts a finger down on the middle of the view (by text or id name) and lifts it. */
    public Activity press(String target) throws Exception {
        View view = shown(target);
        touch(view, android.view.MotionEvent.ACTION_DOWN, 0.5f, 0.5f);
        touch(view, android.view.MotionEvent.ACTION_UP, 0.5f, 0.5f);
        return settle();
    }

    /** Holds a finger on the view (by text or id name) above its centre while app time passes, as "wait" does, and lifts it. */
    public Activity hold(String target) throws Exception {
        View view = shown(target);
        touch(view, android.view.MotionEvent.ACTION_DOWN, 0.5f, 0.25f);
        touch(view, android.view.MotionEvent.ACTION_MOVE, 0.5f, 0.25f);
        // A held stick animates without end; frames then come at their vsync times, as on a phone,
        // rather than each frame moving the clock on at once (which would never let idling end).
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        try {
            pause();
            idle(2000);
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        }
        touch(view, android.view.MotionEvent.ACTION_UP, 0.5f, 0.25f);
        return settle();
    }

    /** The view showing text or with this id name: in a dialog or popup that shows, else in the screen. */
    private View shown(String target) {
        View view = find(root(), target);
        if (view == null) view = find(top().getWindow().getDecorView(), target);
        if (view == null) throw new IllegalArgumentException("nothing on screen shows \"" + target + "\"");
        return view;
    }

    /** Draws a V with a finger across the view (by text or id name). */
    public Activity draw(String target) throws Exception {
        View view = find(top().getWindow().getDecorView(), target);
        if (view == null) throw new IllegalArgumentException("nothing on screen shows \"" + target + "\"");
        touch(view, android.view.MotionEvent.ACTION_DOWN, 0.2f, 0.2f);
        for (int i = 1; i <= 10; i++) touch(view, android.view.MotionEvent.ACTION_MOVE, 0.2f + 0.03f * i, 0.2f + 0.06f * i);
        for (int i = 1; i <= 10; i++) touch(view, android.view.MotionEvent.ACTION_MOVE, 0.5f + 0.03f * i, 0.8f - 0.06f * i);
        touch(view, android.view.MotionEvent.ACTION_UP, 0.8f, 0.2f);
        return settle();
    }

    private static void touch(View view, int action, float fx, float fy) {
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, view.getWidth() * fx, view.getHeight() * fy, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Lets ms of time pass on the main looper (delayed tasks run), then follows the screens. */
    public Activity idle(long ms) throws Exception {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
        return settle();
    }

    /** Swipes the first pager or list on screen one page to the left, as a finger would. */
    public Activity swipe() throws Exception {
        View list = findList(top().getWindow().getDecorView());
        if (list == null) throw new IllegalArgumentException("no list on screen to swipe");
        if (list instanceof androidx.viewpager.widget.ViewPager) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) list;
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        } else {
            ((androidx.recyclerview.widget.RecyclerView) list).smoothScrollBy(list.getWidth(), 0);
        }
        return idle(1000);
    }

    private View findList(View view) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof androidx.viewpager.widget.ViewPager) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets work off the main thread (a network reply) arrive: about a second. */
    public Activity pause() throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        return settle();
    }

    /** Closes every screen, as the system does when the app's task goes. */
    public void close() {
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
            requestCodes.pop();
        }
        ShadowLooper.idleMainLooper();
    }

    public Activity back() throws Exception {
        Activity a = top();
        a.onBackPressed();
        // Robolectric's default back ends in its own finish, past the activity's finish(): the
        // device calls finish(), so it runs here.
        if (a.isFinishing()) {
            shadowOf(a).resetIsFinishing();
            a.finish();
        }
        return settle();
    }

    private View find(View view, String target) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && target.contentEquals(((TextView) view).getText())) return view;
        if (view.getId() > 0 && target.equals(idName(view))) return view;
        if (view.getContentDescription() != null && target.contentEquals(view.getContentDescription())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), target);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null;
        }
    }

    /** The texts visible on the screen on top, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(root(), out);
        return out;
    }

    void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The window on top: a popup or a dialog that the top activity shows, else the activity's own. */
    private View root() {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && cc.makeblock.util.ActivityUtils.getActivity(popup.getContentView()) == top()) return popup.getContentView();
        List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            android.app.Dialog dialog = dialogs.get(i);
            android.content.Context c = dialog.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (dialog.isShowing() && c == top()) return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** Draws the screen on top into a PNG file. */
    public void save(String path) throws Exception {
        View root = root();
        int w = 1280, h = 800;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
