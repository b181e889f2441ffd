import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.elvanor.afit.ui.activity.main.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as its host would: the app and manifest are the app's own; this launches the launcher
 * activity, starts each activity the app asks for, and prints what every screen it reaches shows. A
 * dialog that waits for the user (the first-launch privacy consent) is answered with its positive
 * button. Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // At most four screens are followed, so a launcher that keeps starting activities cannot
        // loop forever; the loop also ends when nothing is started.
        for (int n = 0; n < 4 && screen != null; n++) {
            settle();
            System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts(screen.getWindow().getDecorView()));
            // The latest dialog may already be dismissed, hence the isShowing check before
            // answering it.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("   dialog: " + texts(dialog.getWindow().getDecorView()));
                if (dialog instanceof MaterialDialog) {
                    System.out.println("   (user taps the positive button)");
                    DialogActionExtKt.getActionButton((MaterialDialog) dialog, WhichButton.POSITIVE).performClick();
                    settle();
                }
            }
            Intent next;
            // Intents without a component, such as system requests, are printed and skipped; the
            // first one with a component names the next screen.
            while ((next = shadowOf(screen).getNextStartedActivity()) != null && next.getComponent() == null) {
                System.out.println("   system request: " + next.getAction());
            }
            // Cleared first so the loop ends when no activity was started or its class cannot be
            // loaded.
            screen = null;
            if (next != null && next.getComponent() != null) {
                String name = next.getComponent().getClassName();
                try {
                    screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    System.out.println("== " + name + ": not in this build yet");
                }
            }
        }
    }

    /** Lets the app's timers fire and runs what they post to the main thread. */
    private static void settle() throws InterruptedException {
        // Real sleeps between idles give timers on other threads 20 × 20 ms = 400 ms to fire and
        // post their work.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        // A hidden view adds nothing, and its children are not visited.
        if (!v.isShown()) return "";
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            sb.append('[').append(((TextView) v).getText().toString().trim()).append("] ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
