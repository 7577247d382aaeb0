/*
 * Runs the app in Robolectric as an interactive console session, keeping its own back stack of
 * activity controllers. open pushes a new screen after pausing and stopping the one below it.
 * settle advances the main looper until the visible text stops changing, closes finishing screens,
 * passes results back to the screens that asked for them, and opens any activity that was started.
 * tap and texts both gather visible TextViews depth-first from the top window, or from the dialog
 * over it. A command does its work, then settle and print run.
 */
package com.renberix.signage.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.LogManager;

import standin.api.ApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start example: does the host's part of a start. It runs the API stand-in, points the app at
 * it, launches the launcher activity, lets the splash run out, confirms the privacy prompt and
 * prints what each screen shows. Then it reads commands from stdin: "tap <visible text>",
 * "back", "quit". Run it with the README's start command (not a test: surefire skips the name).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a common phone screen
public class StartExample {
    /**
     * Back stack with the top screen at the head; top() and peek() read it.
     */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /**
     * Screens started with a request code. When one finishes, its result code and intent go to the
     * screen beneath it.
     */
    private final Set<Activity> forResult = new HashSet<>();

    public static void main(String[] args) {
        // Runs this class as a single JUnit run, so Robolectric sets up the Android environment.
        // The exit status is 0 only if run passed.
        Result result = JUnitCore.runClasses(StartExample.class);
        for (Failure failure : result.getFailures()) System.out.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        LogManager.getLogManager().reset(); // the app's HTTP log (okhttp through java.util.logging) stays off the screen
        ApiStandIn server = ApiStandIn.start();
        // The app reads its API base URL from this property, so the property has to be set before
        // the launcher activity is built.
        System.setProperty("signage.api.url", server.baseUrl());
        System.out.println("API stand-in at " + server.baseUrl());
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false);
        // 4100 ms of looper time lets the splash timing run out. StartTest.launch uses the same
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        print();
        System.out.println("> tap 同意");
        // Accepts the privacy prompt so the session starts on the main screen.
        tap("同意");
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // Ends when the app has closed its last screen, when stdin ends, or on "quit".
        while (!screens.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit")) {
            line = line.trim();
            System.out.println("> " + line);
            // A tap with no matching visible text only prints a notice and skips the settle and
            // print.
            if (line.startsWith("tap ") && !tap(line.substring(4).trim())) {
                System.out.println("no visible \"" + line.substring(4).trim() + "\"");
                continue;
            } else if (line.equals("back")) {
                // Back goes to a dialog over the top screen if one is showing, otherwise to the
                // top activity.
                if (dialog() != null) dialog().onBackPressed(); else top().onBackPressed();
            } else if (!line.startsWith("tap ")) {
                System.out.println("commands: tap <visible text> | back | quit");
                continue;
            }
            settle();
            print();
        }
        server.stop();
    }

    /** Starts an activity as Android would: created, started, resumed and drawn, on top of the last one. */
    private void open(Intent intent, boolean forResult) throws ClassNotFoundException {
        // The intent must name an explicit component. A class that is not an Activity makes
        // asSubclass throw.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The old top is paused and stopped before the new one comes up, in the same order Android
        // uses.
        if (!screens.isEmpty()) screens.peek().pause().stop();
        screens.push(Robolectric.buildActivity(type, intent).setup());
        if (forResult) this.forResult.add(top());
    }

    private Activity top() {
        return screens.peek().get();
    }

    /** The dialog showing over the top screen, if any. */
    private Dialog dialog() {
        // Goes through every shown dialog and keeps the last one that is still showing and belongs
        // to the top activity.
        Dialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner instanceof ContextWrapper && !(owner instanceof Activity)) owner = ((ContextWrapper) owner).getBaseContext();
            if (dialog.isShowing() && owner == top()) shown = dialog;
        }
        return shown;
    }

    /** Clicks the first visible view showing the text, or its nearest clickable parent. */
    private boolean tap(String text) {
        List<TextView> views = new ArrayList<>();
        // When a dialog is up, only its views are searched, because it covers the screen.
        collect(dialog() != null ? dialog().getWindow().getDecorView() : top().getWindow().getDecorView(), views);
        for (TextView view : views) {
            // Matches trimmed text exactly, and the first match in depth-first order wins.
            if (view.getText().toString().trim().equals(text)) {
                View target = view;
                // Climbs to the closest ancestor that has a click listener. If there is none, it
                // stops at the root view, whose parent is not a View.
                while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper while requests finish; closes finished screens (handing back their results) and opens started ones. */
    private void settle() throws Exception {
        String before = "";
        // Runs at least 10 rounds and at most 200. It stops once the text is the same for 10
        // rounds in a row, or when the app closes.
        for (int stable = 0, round = 0; stable < 10 && round < 200; round++) {
            // Moves looper time forward 100 ms, then sleeps 50 ms of real time so network threads
            // can deliver replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            View decor = top().getWindow().getDecorView(); // a frame drawn, which moves scrolls and pagers on
            // Skipped until the window has been laid out, because a zero-size bitmap cannot be
            // made.
            if (decor.getWidth() > 0) decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            // Picks up the next started activity, if any, before finishing screens are removed. A
            // plain start shows up with a negative request code.
            IntentForResult started = shadowOf(top()).getNextStartedActivityForResult();
            Activity wasTop = top();
            // Loops over a copy, because screens are removed from the deque inside the loop.
            for (ActivityController<? extends Activity> screen : new ArrayList<>(screens)) {
                if (!screen.get().isFinishing()) continue;
                screens.remove(screen);
                // Only the old top was still resumed. Screens below it were paused and stopped in
                // open.
                if (screen.get() == wasTop) screen.pause().stop();
                screen.destroy();
                // A finishing screen that was opened for a result hands its result code and intent
                // to the new top.
                if (forResult.remove(screen.get()) && !screens.isEmpty()) {
                    shadowOf(top()).receiveResult(screen.getIntent(), shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
                }
            }
            // An implicit intent with no component is not opened. If the top finished and no new
            // screen was started, the screen now showing is restarted and resumed.
            if (started != null && started.intent.getComponent() != null) open(started.intent, started.requestCode >= 0);
            else if (!screens.isEmpty() && top() != wasTop) screens.peek().restart().resume();
            if (screens.isEmpty()) return;
            String now = texts();
            // Counts how many rounds in a row the visible text has not changed. Any change resets
            // the count to 0.
            stable = now.equals(before) ? stable + 1 : 0;
            before = now;
        }
    }

    private void print() {
        // Prints the top activity's class name, plus the dialog's class name if one is showing,
        // then its texts.
        System.out.println(screens.isEmpty() ? "(the app has closed)" : "[" + top().getClass().getSimpleName()
                + (dialog() != null ? " + " + dialog().getClass().getSimpleName() : "") + "]\n" + texts());
    }

    private String texts() {
        List<TextView> views = new ArrayList<>();
        // Screen texts come first, then dialog texts. Blank texts are left out, and line breaks
        // become spaces so each view takes one line.
        collect(top().getWindow().getDecorView(), views);
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), views);
        StringBuilder out = new StringBuilder();
        for (TextView view : views) {
            if (view.getText().toString().trim().length() > 0) out.append("  ").append(view.getText().toString().trim().replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    private static void collect(View view, List<TextView> out) {
        // A hidden view, or one with no on-screen area, is skipped along with its whole subtree.
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
