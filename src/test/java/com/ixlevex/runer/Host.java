/*
 * Drives the app under Robolectric the way a user and the system would. Each public action does
 * its part and then calls settle, which idles the main looper and runs step until nothing changes.
 * step starts the services and activities the app launched, grants and answers permission requests
 * on the top activity, and removes finishing activities, passing any result to the activity below.
 * The activity stack, each activity's request code and the intents meant for other apps are kept
 * in lists that open and finish update together. A new Host shuts down the previous one's
 * activities and services.
 */
package com.ixlevex.runer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.aigestudio.wheelpicker.WheelPicker;
import com.blankj.utilcode.util.SPUtils;
import com.ixlevex.runer.utils.request.RequestService;
import com.ixlevex.runer.utils.request.bean.UserInfo;
import com.ixlevex.runer.utils.request.req.RegistRequestBody;
import com.ixlevex.runer.utils.request.req.RequestBody;
import com.ixlevex.runer.utils.sp.UserInfoSpUtils;
import com.jalrarix.arequest.ARequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The device around the app under Robolectric: starts activities and services the app asks for, answers
 * permission prompts, gives the screen, touch, keyboard, GPS and step counter, and stands for the other apps.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    /**
     * Activities started through open, bottom first; resultCodes holds each activity's request
     * code at the same index, or -1 when it was started without asking for a result.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Integer> resultCodes = new ArrayList<>();
    /**
     * Intents whose component is not one of the app's activities; answer replies to the most
     * recent one.
     */
    private final List<ShadowActivity.IntentForResult> otherApps = new ArrayList<>();
    private final Sensor stepCounter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    /**
     * The request already answered, compared by identity so that the same prompt is not granted
     * again on later steps.
     */
    private Object lastPermissionRequest;
    /**
     * The last tapped view and the time of that tap, which tap uses to space repeated taps on one
     * view at least 600 ms apart.
     */
    private View lastTapped;
    private long lastTap;

    private static StubServer server;

    /** The server stand-in on the port of the app's settings, started once for the tests. */
    public static StubServer server() {
        // Started on first use and, being static, shared by every Host in the JVM.
        if (server == null) {
            server = StubServer.start(8080);
        }
        return server;
    }

    private static Host current;
    /**
     * Controllers of started services, kept so that shutDown can destroy them and startService can
     * pass later intents to a service that is already running.
     */
    private final List<ServiceController<? extends Service>> services = new ArrayList<>();

    /** Registers a new account on the server stand-in through the app's own requests. */
    public static UserInfo newUser(String password) {
        // Relies on ARequest.init having run, because create uses the Retrofit built there.
        RequestService api = ARequest.create(RequestService.class);
        RequestBody sms = new RequestBody();
        // nextInt(900000000) gives 0 to 899999999, so the suffix runs from 100000000 to 999999999
        // and always has nine digits, making an eleven-digit number such as 13123456789.
        sms.iphone = "13" + (100000000 + new Random().nextInt(900000000));
        // The steps run in order and each one blocks: send the SMS, read back the code the server
        // issued for that number, verify it, then register. blockingFirst throws if its request
        // fails.
        api.sendSms(sms).blockingFirst();
        sms.code = server().smsCode(sms.iphone);
        api.checkCode(sms).blockingFirst();
        RegistRequestBody body = new RegistRequestBody();
        body.iphone = sms.iphone;
        body.password = password;
        return api.newRegist(body).blockingFirst().data;
    }

    public Host() {
        if (current != null) {
            current.shutDown();
        }
        current = this;
        freshDevice();
        // Registered here, before any launch, so the app finds a step counter when it asks
        // SensorManager; both location providers are enabled so either one can be requested.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(stepCounter);
        ShadowLocationManager lm = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    /**
     * Each test gets a new application but keeps the JVM's static state: drop the preferences cached by an earlier
     * test and read the stored user again, as a newly installed app would.
     */
    private static void freshDevice() {
        try {
            // Reads a static map inside SPUtils by reflection; clearing it makes the next read
            // open the new application's preferences.
            Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // This must come after the clear, or the stored user would be read from the earlier test's
        // cached preferences.
        MyApplication.getInstance().userInfo = UserInfoSpUtils.getUserInfo();
    }

    /** Ends what an earlier test left running, so its screens and services no longer take events. */
    private void shutDown() {
        // Goes from the top of the stack down, skipping activities that are already destroyed.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        for (ServiceController<? extends Service> service : services) {
            service.destroy();
        }
    }

    /** Starts the launcher activity named in the manifest. */
    public Host launch() {
        // The manifest's launcher intent names a component of this package, so open treats it as
        // one of the app's own activities.
        Intent main = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(main);
    }

    public Host start(Intent intent) {
        // -1 marks an activity started without asking for a result, so finish will not deliver a
        // result to the activity below it.
        open(intent, -1);
        settle();
        return this;
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the main looper and the device's side until nothing more happens. */
    public void settle() {
        // Runs at most 50 rounds, so an app that keeps launching or finishing things cannot hang
        // the test. Each round idles first, so posted work runs before step looks for new starts.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!step()) {
                return;
            }
        }
    }

    private boolean step() {
        boolean changed = false;
        Intent service;
        // Services and activities the app started are only recorded, so each one is taken from
        // that record and run here.
        while ((service = shadowApp.getNextStartedService()) != null) {
            startService(service);
            changed = true;
        }
        ShadowActivity.IntentForResult next;
        while ((next = shadowApp.getNextStartedActivityForResult()) != null) {
            open(next.intent, next.requestCode);
            changed = true;
        }
        Activity top = top();
        if (top != null) {
            ShadowActivity.PermissionsRequest request = shadowOf(top).getLastRequestedPermission();
            if (request != null && request != lastPermissionRequest) {
                lastPermissionRequest = request;
                // Every requested permission is granted; the results array is all zeros, which is
                // PackageManager.PERMISSION_GRANTED for each entry.
                shadowApp.grantPermissions(request.requestedPermissions);
                int[] granted = new int[request.requestedPermissions.length];
                top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
                changed = true;
            }
        }
        // Scanned from the top, so removing index i does not shift entries that have not been
        // checked yet.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            if (activity.isFinishing() || activity.isDestroyed()) {
                finish(i);
                changed = true;
            }
        }
        return changed;
    }

    private void open(Intent intent, int requestCode) {
        // Intents without an explicit component, or aimed at another package, are recorded for
        // otherAppIntents and answer instead of being opened.
        Class<? extends Activity> cls = ownActivity(intent);
        if (cls == null) {
            otherApps.add(new ShadowActivity.IntentForResult(intent, requestCode));
            System.out.println("[host] other app: " + intent);
            return;
        }
        if (!stack.isEmpty()) {
            // The covered activity is paused and stopped but not destroyed, so it can be restarted
            // when the activity above it finishes.
            stack.get(stack.size() - 1).pause().stop();
        }
        // setup runs create, start, post-create, resume and visible, so the new activity is on
        // screen when open returns.
        stack.add(Robolectric.buildActivity(cls, intent).setup());
        resultCodes.add(requestCode);
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> ownActivity(Intent intent) {
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            // An intent with no component gives a NullPointerException here, which is caught below
            // like an unknown class.
            Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
            for (ServiceController<? extends Service> running : services) {
                // A second start of a service class that is already running reuses that instance
                // and only calls onStartCommand again with the new intent.
                if (running.get().getClass() == cls) {
                    running.withIntent(intent).startCommand(0, services.size() + 1);
                    return;
                }
            }
            services.add(Robolectric.buildService(cls, intent).create().startCommand(0, 1));
        } catch (ClassNotFoundException | NullPointerException e) {
            System.out.println("[host] no such service: " + intent);
        }
    }

    private void finish(int index) {
        ActivityController<? extends Activity> controller = stack.remove(index);
        int requestCode = resultCodes.remove(index);
        Activity finished = controller.get();
        // After the removal, the finished activity was on top exactly when its index equals the
        // new size: removing index 2 from three entries leaves a size of 2.
        boolean wasTop = index == stack.size();
        if (!finished.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        if (wasTop && !stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.get(stack.size() - 1);
            // A result goes back only when the finished activity was started for one, that is,
            // with a request code of 0 or more.
            if (requestCode >= 0) {
                ShadowActivity finishedShadow = shadowOf(finished);
                shadowOf(below.get()).receiveResult(finished.getIntent(), finishedShadow.getResultCode(),
                        finishedShadow.getResultIntent());
            }
            // restart then resume brings the lower activity back through onRestart, onStart and
            // onResume after its result has arrived.
            below.restart().resume();
        }
    }

    // ---- the user's actions ----

    public View find(String id) {
        // An id may end in #n to pick the n-th match, counting from 0, so "item_title#2" picks the
        // third match.
        int index = 0;
        String name = id;
        if (id.contains("#")) {
            name = id.substring(0, id.indexOf('#'));
            index = Integer.parseInt(id.substring(id.indexOf('#') + 1));
        }
        // getIdentifier returns 0 when the name is not an id, which switches collect to matching
        // by class name and by text.
        int resId = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> roots = windows();
        // Windows are searched top first, so a view in a dialog wins over one in the window below
        // it; within a window, matches are counted in tree order.
        for (int w = roots.size() - 1; w >= 0; w--) {
            List<View> found = new ArrayList<>();
            collect(roots.get(w), resId, name, found);
            if (found.size() > index) {
                return found.get(index);
            }
        }
        throw new IllegalArgumentException("no visible view " + id + " on " + top());
    }

    /** Views with the id; where the name is no layout id, views of that widget class or with that text. */
    private void collect(View view, int resId, String name, List<View> found) {
        // An invisible or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A text match compares the whole text exactly, while a class name match ignores case, so
        // "button" matches Button.
        if (resId != 0 ? view.getId() == resId : view.getClass().getSimpleName().equalsIgnoreCase(name)
                || view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), resId, name, found);
            }
        }
    }

    public Host tap(String id) {
        View view = find(id);
        // A second tap on the same view within 600 ms first waits out the rest of that time: 200
        // ms after the last tap, it waits 0.4 s.
        if (view == lastTapped && System.currentTimeMillis() - lastTap < 600) {
            waitSeconds((600 - (System.currentTimeMillis() - lastTap)) / 1000.0);
        }
        lastTapped = view;
        lastTap = System.currentTimeMillis();
        // A disabled view is not clicked, but the tap still counts for spacing and the device
        // still settles afterwards.
        if (view.isEnabled()) {
            view.performClick();
        }
        settle();
        return this;
    }

    /** Drags a finger along the view: up moves a list on (to its end, in steps), down pulls it (refresh at the top). */
    public Host swipe(String id, boolean up) {
        View view = find(id);
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // An upward swipe starts at 90% of the view's height and moves 8% per step, so after ten
        // steps it ends at 10%; a downward swipe mirrors this. For a 1000 px view, an upward swipe
        // goes from y+900 to y+100.
        float from = at[1] + view.getHeight() * (up ? 0.9f : 0.1f), by = view.getHeight() * (up ? -0.08f : 0.08f);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time and are spaced 30 ms apart in event time, so the view
            // sees a drag lasting 300 ms.
            MotionEvent event = MotionEvent.obtain(t, t + i * 30, action, at[0] + view.getWidth() / 2f, from + by * i, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
        }
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        try { // the device's frames, drawn at their time, run view animations (a pull's release)
            Field info = View.class.getDeclaredField("mAttachInfo");
            info.setAccessible(true);
            Object attach = info.get(root);
            Field time = attach.getClass().getDeclaredField("mDrawingTime");
            time.setAccessible(true);
            for (int i = 0; i < 25; i++) {
                // 25 frames, each stamped with the current uptime and each followed by 20 ms of
                // looper time, give animations about half a second to play out.
                time.setLong(attach, SystemClock.uptimeMillis());
                root.draw(frame);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        settle();
        return this;
    }

    /** Keeps a finger on the view for the given seconds, then lifts it. */
    public Host hold(String id, double seconds) {
        View view = find(id);
        long t = SystemClock.uptimeMillis();
        // (1, 1) is inside the view, because the event is dispatched to the view itself in its own
        // coordinates.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // waitSeconds keeps the looper running during the hold, so anything the view schedules on
        // the down, such as a long-press check, runs at its time.
        waitSeconds(seconds);
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        return this;
    }

    public Host longTap(String id) {
        find(id).performLongClick();
        settle();
        return this;
    }

    /** Types the text into the field; a field with a search, send or go key then gets that key. */
    public Host type(String id, String text) {
        TextView view = (TextView) find(id);
        view.requestFocus();
        view.setText(text);
        // IME_MASK_ACTION keeps only the action bits of imeOptions and drops flag bits.
        int action = view.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (view instanceof EditText && (action == EditorInfo.IME_ACTION_SEARCH || action == EditorInfo.IME_ACTION_SEND
                || action == EditorInfo.IME_ACTION_GO)) {
            // onEditorAction runs the field's editor action listener, as pressing that key would.
            view.onEditorAction(action);
        }
        settle();
        return this;
    }

    /** Picks a value: a wheel's index, a date yyyy-MM-dd on a date wheel or date picker, a time HH:mm on a time picker. */
    public Host pick(String id, String value) {
        View view = find(id);
        // Splitting on - or : turns "07:30" into [07, 30]; a date gives three parts: year, month
        // and day.
        String[] parts = value.split("[-:]");
        if (view instanceof WheelPicker) {
            ((WheelPicker) view).setSelectedItemPosition(Integer.parseInt(value));
        } else if (view instanceof DatePicker) {
            ((DatePicker) view).updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        } else if (view instanceof TimePicker) {
            ((TimePicker) view).setHour(Integer.parseInt(parts[0]));
            ((TimePicker) view).setMinute(Integer.parseInt(parts[1]));
        } else {
            // Any other view is treated as a row of number wheels, one per part in order. In each
            // wheel, the item equal to that part's number is selected, so "07" matches an item 7.
            ViewGroup wheels = (ViewGroup) view;
            for (int i = 0; i < parts.length; i++) {
                WheelPicker wheel = (WheelPicker) wheels.getChildAt(i);
                for (int j = 0; j < wheel.getData().size(); j++) {
                    if (Integer.parseInt(String.valueOf(wheel.getData().get(j))) == Integer.parseInt(parts[i])) {
                        wheel.setSelectedItemPosition(j);
                    }
                }
            }
        }
        settle();
        return this;
    }

    /** Answers the last request made to another app (an image picker) with the given file. */
    public Host answer(File file) {
        // Removes and uses the most recent request, so each answer consumes one; with no request
        // recorded, this throws.
        ShadowActivity.IntentForResult request = otherApps.remove(otherApps.size() - 1);
        Intent data = new Intent().setData(Uri.fromFile(file));
        // The result goes to the current top activity, keyed by the intent of the request as it
        // was sent.
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, data);
        settle();
        return this;
    }

    public List<Intent> otherAppIntents() {
        List<Intent> intents = new ArrayList<>();
        for (ShadowActivity.IntentForResult request : otherApps) {
            intents.add(request.intent);
        }
        return intents;
    }

    public Host gps(double lat, double lng, float accuracy) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(accuracy);
        // Both the wall-clock time and the elapsed time are stamped with now, as on a real fix.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        settle();
        return this;
    }

    public Host steps(int count) {
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(stepCounter).setValues(new float[] {count})
                        .setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        settle();
        return this;
    }

    /** Lets time pass: the clock and the main looper move on while requests finish on their threads. */
    public Host waitSeconds(double seconds) {
        long now = System.currentTimeMillis();
        // For example, 1.5 seconds sets the end 1500 ms from now.
        long end = now + (long) (seconds * 1000);
        while (now < end) {
            try {
                // Real sleeps let background request threads make progress; the looper is then
                // advanced by the real time that passed, keeping scheduled tasks in step with the
                // wall clock.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and returns early.
                Thread.currentThread().interrupt();
                return this;
            }
            long last = now;
            now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            settle();
        }
        return this;
    }

    public Host back() {
        // A shown dialog takes the back press before the activity does, as on a device.
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
        settle();
        return this;
    }

    // ---- the screen ----

    /** The text of the last toast, whether shown as plain text or in a custom view. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            // With no toast yet shown, the result is an empty string rather than null.
            return "";
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            List<View> views = new ArrayList<>();
            views.add(toast.getView());
            // Searches the custom view breadth-first and stops at the first TextView it finds.
            for (int i = 0; i < views.size() && text == null; i++) {
                View view = views.get(i);
                if (view instanceof TextView) {
                    text = ((TextView) view).getText();
                } else if (view instanceof ViewGroup) {
                    for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                        views.add(((ViewGroup) view).getChildAt(c));
                    }
                }
            }
        }
        return text == null ? "" : text.toString();
    }

    /** The top activity, the last toast and every visible view's id and text, in every window. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        sb.append("activity: ").append(top() == null ? "none" : top().getClass().getSimpleName()).append('\n');
        sb.append("toast: ").append(toast()).append('\n');
        for (View root : windows()) {
            sb.append("window: ").append(root.getClass().getSimpleName()).append('\n');
            describe(root, sb);
        }
        return sb.toString();
    }

    private void describe(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only ids in the app's own resource range, whose top byte is 0x7f, get a name; a view
        // with another id but some text is listed as "-".
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? app.getResources().getResourceEntryName(view.getId()) : null;
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (view instanceof CompoundButton) {
            // Check boxes and switches get [x] or [ ] after their text.
            text = (text == null ? "" : text) + (((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
        }
        // A view with neither a name nor text is left out, but its children are still walked.
        if (id != null || (text != null && !text.isEmpty())) {
            sb.append("  ").append(id == null ? "-" : id);
            if (view.isSelected()) {
                sb.append(" (selected)");
            }
            if (!view.isEnabled()) {
                sb.append(" (disabled)");
            }
            if (text != null) {
                sb.append(": ").append(text.replace('\n', ' '));
            }
            sb.append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), sb);
            }
        }
    }

    /** A PNG of the top window. */
    public Host shot(File file) throws IOException {
        List<View> roots = windows();
        // The last root is the top window, because windows lists them bottom first.
        View root = roots.get(roots.size() - 1);
        // Math.max(1, ...) keeps createBitmap from failing on a window that has not been laid out
        // yet.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** The root views of the shown windows: the activities', dialogs' and popups', bottom first. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        try {
            // WindowManagerGlobal is a hidden class, so its mViews list of every added root is
            // read by reflection.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View view : (List<View>) views.get(instance)) {
                if (view.isShown()) {
                    shown.add(view);
                }
            }
            // Decor views of stopped activities lower in the stack stay attached, so only the top
            // activity's decor view is kept; dialog and popup roots stay in the list.
            shown.removeIf(v -> isActivityRoot(v) && (top() == null || v != top().getWindow().getDecorView()));
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean isActivityRoot(View view) {
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getWindow().getDecorView() == view) {
                return true;
            }
        }
        return false;
    }

    private Dialog topDialog() {
        // isShowing skips dialogs that were shown and later dismissed.
        for (Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }
}
