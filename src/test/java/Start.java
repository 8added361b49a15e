import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;

import ru.alrenix.call.RecCallTest;
import ru.zalteza.sync.folder.FolderPlugHost;

/**
 * The start (README): does the phone's part under Robolectric and no more. It installs the
 * stand-in sync plug-in app, lets two calls come in on the phone's microphone (as a phone that has
 * been used; its system recorder writes AMR), launches the manifest's launcher activity, prints the text the screen shows and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = Start.PhoneMediaRecorder.class)
public class Start {

    /**
     * Each number makes one incoming call, in this order.
     */
    private static final String[] CALLERS = {"+79161234567", "+74951112233"};

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FolderPlugHost.install(app);
        RecCallTest.microphone();
        // Each call takes about 1.7 s of real time, from the pauses in call.
        for (String phone : CALLERS) {
            call(app, phone);
        }

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        launcher.setClassName(app, info.activityInfo.name);
        // setup runs create, start and resume, then makes the window visible.
        Activity activity = Robolectric.buildActivity(screen, launcher).setup().get();
        // the screen loads its list on a worker thread: wait while it shows a progress wheel
        for (int i = 0; i < 400 && (i < 20 || busy(activity.getWindow().getDecorView())); i++) {
            // At most 400 × 50 ms = 20 s. The first 20 rounds (1 s) always run, even before any
            // progress bar shows.
            Thread.sleep(50);
            // Runs what the worker posted to the main thread, such as the list update.
            shadowOf(Looper.getMainLooper()).idle();
        }

        View decor = activity.getWindow().getDecorView();
        System.out.println("=== " + info.activityInfo.name);
        print(decor);
        // Dialogs have their own windows, so their text is printed separately. Dialogs shown once
        // but since closed are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("=== dialog");
                print(dialog.getWindow().getDecorView());
            }
        }

        // The decor must be laid out first, because createBitmap throws on a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // The path is relative to the working directory.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== wrote " + png.getAbsolutePath());
    }

    private static boolean busy(View view) {
        // A hidden view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof android.widget.ProgressBar) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (busy(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void print(View view) {
        // Hidden subtrees print nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped.
            if (text != null && text.length() > 0) {
                System.out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    private static void phoneState(Application app, String state, String phone) {
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intent.putExtra(TelephonyManager.EXTRA_STATE, state);
        intent.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, phone);
        app.sendBroadcast(intent);
        // Drains the main looper so the receivers have run before the next state is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An incoming call of about a second; the phone runs the service the app asks for. */
    private static void call(Application app, String phone) {
        phoneState(app, TelephonyManager.EXTRA_STATE_RINGING, phone);
        phoneState(app, TelephonyManager.EXTRA_STATE_OFFHOOK, phone);
        // Null means the app started no service for this call, so nothing is recorded.
        Intent started = shadowOf(app).getNextStartedService();
        if (started == null) {
            return;
        }
        android.app.Service service;
        try {
            // Robolectric does not run started services by itself, so the one asked for is built
            // here. It gets flags 0 and start id 1.
            service = Robolectric.buildService(Class.forName(started.getComponent().getClassName())
                    .asSubclass(android.app.Service.class), started).create().startCommand(0, 1).get();
        } catch (ClassNotFoundException e) {
            return;
        }
        // About 1.2 s of recording: the shadow's stop writes 1200 / 20 = 60 frames.
        pause(1200);
        phoneState(app, TelephonyManager.EXTRA_STATE_IDLE, phone);
        // Robolectric only records stopService, so the service built above is destroyed by hand.
        if (shadowOf(app).getNextStoppedService() != null) {
            service.onDestroy();
        }
        // Gives work the service left on other threads time to end.
        pause(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The phone's system recorder: writes the call as AMR-NB (silent 12.2 kbit/s frames, 20 ms each). */
    @Implements(android.media.MediaRecorder.class)
    public static class PhoneMediaRecorder extends ShadowMediaRecorder {
        /**
         * The output target as last set, either a path or a descriptor; stop writes to it.
         */
        private String path;
        private FileDescriptor descriptor;
        private long started;

        @Implementation
        protected void setOutputFile(String path) {
            super.setOutputFile(path);
            this.path = path;
        }

        @Implementation
        protected void setOutputFile(FileDescriptor fd) {
            super.setOutputFile(fd);
            this.descriptor = fd;
        }

        @Implementation
        protected void start() {
            super.start();
            // The start time in ms; stop derives the frame count from it.
            started = System.currentTimeMillis();
        }

        @Implementation
        protected void stop() {
            super.stop();
            // One frame per 20 ms: 1200 ms gives 60 frames. A run under 20 ms writes only the
            // header.
            int frames = (int) ((System.currentTimeMillis() - started) / 20);
            // 32 bytes per frame; only the first byte is set and the rest stays zero.
            byte[] frame = new byte[32];
            frame[0] = 0x3C;
            // The descriptor wins when both were set. Closing this stream also closes that
            // descriptor.
            try (FileOutputStream out = descriptor != null ? new FileOutputStream(descriptor) : new FileOutputStream(path)) {
                // The AMR file header comes before the frames.
                out.write("#!AMR\n".getBytes("US-ASCII"));
                for (int i = 0; i < frames; i++) {
                    out.write(frame);
                }
            } catch (Exception e) {
                // Wrapped so that a failed write fails the test at stop().
                throw new IllegalStateException(e);
            }
        }
    }
}
