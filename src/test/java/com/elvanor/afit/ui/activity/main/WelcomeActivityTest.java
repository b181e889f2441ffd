/*
 * Drives WelcomeActivity under Robolectric through its three launch outcomes: agreeing to the
 * privacy dialog, disagreeing, and a later launch with Bluetooth off. Each test builds the
 * activity with setup(), gets the MaterialDialog it shows through ShadowDialog, and clicks a
 * button or a link inside it. The agree path stores APP_FIRST_LAUNCH in the app_first_launch_data
 * preferences, finishes, and starts MainActivity. The test then builds MainActivity from the
 * captured intent and walks its bottom tabs. AppState.runIoInBackground runs before each test and
 * AppState.reset after it.
 */
package com.elvanor.afit.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.hkfit.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Launcher: privacy consent on first launch, the enable-Bluetooth dialog later, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WelcomeActivityTest {

    @Before
    public void start() {
        AppState.runIoInBackground();
    }

    @After
    public void close() throws Exception {
        AppState.reset();
    }

    /** Lets the 50 ms timer fire and runs what it posts to the main thread. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Returns the most recently shown dialog, cast to MaterialDialog, so tests call it right after
     * the action that opens a dialog. The cast throws ClassCastException if the latest dialog is
     * another kind.
     */
    static MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void privacyLinkOpensWebAndAgreeOpensMainWithThreeTabs() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // md_text_message is the MaterialDialogs message view. Its text is passed through the
        // view's transformation method to reach the ClickableSpans attached to it.
        TextView message = dialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        // the message's links open the web screen
        CharSequence linked = message.getTransformationMethod().getTransformation(message.getText(), message);
        ((Spanned) linked).getSpans(0, linked.length(), ClickableSpan.class)[1].onClick(message);
        // Span index 1 is the link that starts the web screen with url_privacy_policy under
        // bundle_key_url. getNextStartedActivity also removes that intent, so the later call sees
        // only the MainActivity start.
        assertEquals(welcome.getString(R.string.url_privacy_policy), shadowOf(welcome).getNextStartedActivity().getStringExtra("bundle_key_url"));
        DialogActionExtKt.getActionButton(dialog(), WhichButton.POSITIVE).performClick();
        // settle runs before the checks so that the timed step after the agree click has fired.
        settle();
        // The default of false makes this fail if the key was never written.
        assertTrue(welcome.getSharedPreferences("app_first_launch_data", 0).getBoolean("APP_FIRST_LAUNCH", false));
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.nav_view);
        assertEquals(3, nav.getMenu().size());
        // Home is selected on launch. The loop then visits Settings, Mine and Home, so every
        // selection changes the tab.
        assertEquals(R.id.navigation_home, nav.getSelectedItemId());
        int[] tabs = {R.id.navigation_settings, R.id.navigation_mine, R.id.navigation_home};
        String[] shown = {"SettingsFragment", "MineFragment", "HomeFragment"};
        for (int i = 0; i < tabs.length; i++) {
            nav.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            // The visible screen is read as the primary navigation fragment of
            // home_host_fragment's child manager and matched by simple class name.
            Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.home_host_fragment);
            assertEquals(shown[i], host.getChildFragmentManager().getPrimaryNavigationFragment().getClass().getSimpleName());
        }
        // no band is bound yet: the Device tab offers binding and no band header
        nav.setSelectedItemId(R.id.navigation_settings);
        // settle gives work started by reselecting the Settings tab time to run before both
        // headers are checked.
        settle();
        assertEquals(View.GONE, main.findViewById(R.id.includ_head_band_base_info).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.includ_head_bound_band).getVisibility());
    }

    @Test
    public void disagreeFinishes() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // No settle is needed here: the activity is already finishing when the click returns.
        DialogActionExtKt.getActionButton(dialog(), WhichButton.NEGATIVE).performClick();
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void bluetoothOffShowsEnableDialog() {
        // commit writes synchronously, so the flag is set before WelcomeActivity reads it. With
        // the flag set, the dialog shown is the Bluetooth one instead of the privacy one.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_first_launch_data", 0)
                .edit().putBoolean("APP_FIRST_LAUNCH", true).commit();
        // Switching the default adapter's shadow off is the condition under which the enable
        // dialog must appear.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(dialog().isShowing());
        TextView message = dialog().findViewById(com.afollestad.materialdialogs.R.id.md_text_message);
        assertEquals(welcome.getString(R.string.ble_enable_ble_hint), message.getText().toString());
    }
}
