package com.priririx.xueche;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.server.StandInServer;
import com.priririx.xueche.utils.JBHUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The phone, played under Robolectric: starts the launcher activity, follows every activity the
 * app starts or finishes, and carries out user steps (type, tap, swipe, back, wait, shot). Each
 * screen's texts, toasts and dialogs are printed and the screen is saved as a PNG.
 */
public class Host {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final File screens = new File("target/screens");
    private final List<String> log = new ArrayList<>();
    private int shots;
    private int toasts;
    private Dialog lastDialog;
    /** A screen of another app (gallery, crop) the app is waiting on; a pick or crop step answers it. */
    private Intent outside;

    /** The backend stand-in this phone's app talks to. */
    public final StandInServer server;

    /** The fixed server addresses in the app's code, each a setting pointed at the stand-in. */
    private static final String[] FIXED_HOSTS = {"http://203.0.113.10:7072", "http://203.0.113.20:7072",
            "http://203.0.113.10:7076", "http://203.0.113.20:7071", "http://203.0.113.20:7075",
            "http://192.168.1.52:8181", "http://192.168.1.22:8080", "http://www.wlcloudy.cn",
            "http://203.0.113.10:8080", "http://upload-z2.qiniup.com", "http://media.example", "http://videos.example"};

    public Host() {
        try {
            server = new StandInServer(0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // A fresh process: no singleton of an earlier run survives.
        reset(com.priririx.xueche.bean.JBHRequestService.class, "mRequestService");
        reset(com.priririx.xueche.dao.DBHelper.class, "instance");
        reset(com.priririx.xueche.utils.JBHSSOUtils.class, "mInstence");
        String local = "http://127.0.0.1:" + server.port();
        SharedPreferences.Editor settings = app.getSharedPreferences(
                JBHRequestService.SPF_URL + JBHUtils.getVersionCode(app), 0).edit();
        settings.putString(JBHRequestService.SPF_API_KEY, local + "/api/");
        settings.putString(JBHRequestService.SPF_UPDATE_KEY, local + "/service/appnewversion");
        for (String host : FIXED_HOSTS) {
            settings.putString(host, local);
        }
        settings.commit();
        // The phone's position, as its location service knows it (a setting: -Dposition=lat,lng).
        String[] position = System.getProperty("position", "39.9087,116.3975").split(",");
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(Double.parseDouble(position[0]));
        here.setLongitude(Double.parseDouble(position[1]));
        here.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(android.location.LocationManager.GPS_PROVIDER, here);
    }

    private static void reset(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's MAIN/LAUNCHER activity and follows the screens it opens. */
    public Host launch() {
        screens.mkdirs();
        for (File old : screens.listFiles()) {
            old.delete();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        start(intent);
        settle();
        return this;
    }

    /** From the start: through the guide and the phone login to the main screen. */
    public Host loginFromStart(String phone, String password) throws Exception {
        launch();
        for (String line : new String[]{"swipe tv_count311", "swipe tv_count311", "tap tv_question",
                "type tv_errorchapter1 " + phone, "type tv_errorchapter4 " + password, "tap 登录", "wait"}) {
            step(line);
        }
        return this;
    }

    /** The texts of the current screen. */
    public String screen() {
        return texts(current().getWindow().getDecorView());
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Everything printed so far. */
    public List<String> log() {
        return log;
    }

    /** Runs a steps file: one step a line, # starts a comment. */
    public void run(File steps) throws Exception {
        for (String line : Files.readAllLines(steps.toPath())) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            step(line);
        }
    }

    /**
     * type ID TEXT | tap ID-or-TEXT | swipe ID | start ACTIVITY | pick FILE | crop | back | wait [SECONDS] | shot
     */
    public void step(String line) throws Exception {
        print("> " + line);
        String[] p = line.split("\\s+", 3);
        switch (p[0]) {
            case "type":
                EditText edit = (EditText) find(p[1]);
                edit.setText(p.length > 2 ? p[2] : "");
                break;
            case "tap":
                View view = find(line.substring(4).trim());
                // A finger on a label lands on the nearest clickable view around it, or on the
                // list row it belongs to.
                while (!view.isClickable() && !(view.getParent() instanceof android.widget.AdapterView)
                        && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                if (!view.isClickable() && view.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                } else {
                    view.performClick();
                }
                break;
            case "swipe":
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) find(p[1]);
                pager.setCurrentItem(pager.getCurrentItem() + 1, false);
                break;
            case "start":
                // As a developer starts a screen from the command line (am start).
                start(new Intent(app, Class.forName("com.priririx.xueche.activity." + p[1])));
                break;
            case "pick":
                // The gallery hands back the chosen picture file.
                answerOutside(new Intent().setData(android.net.Uri.fromFile(new File(p[1]).getAbsoluteFile())));
                break;
            case "crop":
                // The crop app writes its output where it was asked to and answers OK.
                android.net.Uri output = outside.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                java.nio.file.Files.copy(new File(outside.getData().getPath()).toPath(), new File(output.getPath()).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
                answerOutside(new Intent());
                break;
            case "back":
                if (dialogOnTop()) {
                    lastDialog.dismiss();
                } else {
                    current().onBackPressed();
                }
                break;
            case "wait":
                if (p.length > 1) {
                    // The phone's clock moves on by that many seconds.
                    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(p[1])));
                }
                waitIdle();
                break;
            case "shot":
                shot();
                return;
            default:
                throw new IllegalArgumentException("unknown step: " + line);
        }
        settle();
    }

    /** Lets the main looper and the network run until nothing is left to do (10 s at most). */
    public void waitIdle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        do {
            // The phone's clock moves on with the waiting, so short delays (a post after 120 ms)
            // run too.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
            // Screens opened meanwhile start and send their own requests, which are waited for too;
            // work outside Volley (an upload, a picture) counts as done after 400 ms of quiet.
            boolean idle = !networkBusy() && shadowOf(Looper.getMainLooper()).isIdle();
            settle();
            quiet = idle ? quiet + 1 : 0;
        } while (quiet < 8 && System.currentTimeMillis() < end);
    }

    private boolean networkBusy() {
        try {
            Object service = com.priririx.xueche.bean.JBHRequestService.newInstance(app);
            java.lang.reflect.Field queueField = service.getClass().getDeclaredField("mRequestQueue");
            queueField.setAccessible(true);
            Object queue = queueField.get(service);
            java.lang.reflect.Field current = queue.getClass().getDeclaredField("mCurrentRequests");
            current.setAccessible(true);
            java.util.Set<?> requests = (java.util.Set<?>) current.get(queue);
            synchronized (requests) {
                return !requests.isEmpty();
            }
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /** Follows started and finished activities, then reports new toasts and dialogs. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        boolean changed = true;
        while (changed) {
            changed = false;
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null && app.getPackageManager().resolveActivity(next, 0) == null) {
                outside = next;
                print("outside app: " + next.getAction());
                next = null;
            }
            if (next != null) {
                start(next);
                changed = true;
                for (int i = stack.size() - 2; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) {
                        print("finished " + stack.get(i).get().getClass().getSimpleName());
                        stack.remove(i).stop().destroy();
                    }
                }
            }
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
            }
            Activity top = current();
            if (top != null && top.isFinishing() && next == null) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                done.pause().stop().destroy();
                print("finished " + top.getClass().getSimpleName());
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().isFinishing()) {
                        stack.remove(i).pause().stop().destroy();
                    }
                }
                if (!stack.isEmpty()) {
                    stack.get(stack.size() - 1).restart().resume();
                    shot();
                }
                changed = true;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (ShadowToast.shownToastCount() > toasts) {
            toasts++;
            print("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            print("dialog: " + texts(dialog.getWindow().getDecorView()));
        }
    }

    private void answerOutside(Intent data) {
        shadowOf(current()).receiveResult(outside, Activity.RESULT_OK, data);
        outside = null;
    }

    /** Runs a service the app started, as the phone would. */
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            Class<? extends android.app.Service> cls =
                    (Class<? extends android.app.Service>) Class.forName(intent.getComponent().getClassName());
            Robolectric.buildService(cls, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void start(Intent intent) {
        try {
            // An implicit intent goes to the activity the manifest's filters resolve it to.
            String name = intent.getComponent() != null ? intent.getComponent().getClassName()
                    : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            stack.add(controller);
            shadowOf(Looper.getMainLooper()).idle();
            shot();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the current screen's texts and saves it under target/screens. */
    public void shot() {
        Activity activity = current();
        if (activity == null) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        String name = activity.getClass().getSimpleName();
        print("screen " + name + ": " + texts(root));
        int w = root.getWidth() > 0 ? root.getWidth() : 720;
        int h = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(screens, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The texts (or, when empty, the hints) of the shown TextViews under root. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence s = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (s != null && s.length() > 0) {
                sb.append(sb.length() > 0 ? " | " : "").append(s);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** A shown view by id name (R.id) or, failing that, by its text. */
    public View find(String idOrText) {
        View root = current().getWindow().getDecorView();
        android.widget.PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        if (dialogOnTop()) {
            root = lastDialog.getWindow().getDecorView();
        } else if (popup != null && popup.isShowing()) {
            root = popup.getContentView();
        }
        int id = app.getResources().getIdentifier(idOrText, "id", app.getPackageName());
        View view = id != 0 ? shownById(root, id) : null;
        if (view == null) {
            view = byText(root, idOrText);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + idOrText + " on " + current());
        }
        return view;
    }

    /** The page a pager shows now (its neighbours are laid out beside it, off the screen). */
    public View page(String pagerId) {
        ViewGroup pager = (ViewGroup) find(pagerId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new IllegalStateException("no page shown in " + pagerId);
    }

    /** Whether the last dialog is showing over the current screen (not over one that is gone). */
    private boolean dialogOnTop() {
        if (lastDialog == null || !lastDialog.isShowing()) {
            return false;
        }
        android.content.Context owner = lastDialog.getContext();
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        return owner == current();
    }

    /** The first shown view with the id; the first one at all when none is shown. */
    private static View shownById(View root, int id) {
        View first = root.findViewById(id);
        java.util.ArrayDeque<View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getId() == id && view.isShown()) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    queue.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return first;
    }

    private static View byText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView label = (TextView) view;
            CharSequence shown = label.getText().length() > 0 ? label.getText() : label.getHint();
            if (shown != null && text.contentEquals(shown)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = byText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void print(String s) {
        log.add(s);
        System.out.println(s);
    }
}
