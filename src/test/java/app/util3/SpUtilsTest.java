package app.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.elvanor.sdk.lib_hk.blemodule.bean.LongSitNotRemindDrinkEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Locale;

/** Values the callers store through SpUtils come back under the same key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void booleansKeepTheirDefaultUntilSet() {
        assertFalse(SpUtils.getBoolean(ctx, "notification_switch_sms"));
        assertTrue(SpUtils.getBoolean(ctx, "first_launch", true));
        SpUtils.putBoolean(ctx, "notification_switch_sms", true);
        SpUtils.putBoolean(ctx, "first_launch", false);
        assertTrue(SpUtils.getBoolean(ctx, "notification_switch_sms"));
        assertFalse(SpUtils.getBoolean(ctx, "first_launch", true));
    }

    @Test
    public void intsAndFloats() {
        assertEquals(8000, SpUtils.getInt(ctx, "user_goal", 8000));
        assertEquals(0f, SpUtils.getFloat(ctx, "SP_LAST_LATITUDE"), 0f);
        SpUtils.putInt(ctx, "user_goal", 12000);
        SpUtils.putFloat(ctx, "SP_LAST_LATITUDE", 22.54f);
        assertEquals(12000, SpUtils.getInt(ctx, "user_goal", 8000));
        assertEquals(22.54f, SpUtils.getFloat(ctx, "SP_LAST_LATITUDE"), 0f);
    }

    @Test
    public void stringsReadEmptyUntilSet() {
        assertEquals("", SpUtils.getString(ctx, "mac_address"));
        SpUtils.putString(ctx, "mac_address", "AA:BB:CC:DD:EE:FF");
        SpUtils.put(ctx, "type_sdk", "BandXinCore");
        assertEquals("AA:BB:CC:DD:EE:FF", SpUtils.getString(ctx, "mac_address"));
        assertEquals("BandXinCore", SpUtils.getString(ctx, "type_sdk"));
    }

    @Test
    public void objectsComeBackAsCopies() {
        assertNull(SpUtils.getObject(ctx, "cfg_not_disturb_drink_long_sit"));
        LongSitNotRemindDrinkEntity saved = new LongSitNotRemindDrinkEntity();
        saved.boolEnableDrink = true;
        saved.intDrinkDuration = 45;
        SpUtils.putObject(ctx, "cfg_not_disturb_drink_long_sit", saved);
        LongSitNotRemindDrinkEntity read =
                (LongSitNotRemindDrinkEntity) SpUtils.getObject(ctx, "cfg_not_disturb_drink_long_sit");
        assertTrue(read.boolEnableDrink);
        assertEquals(45, read.intDrinkDuration);
    }

    @Test
    public void longReadsBackRawAsAppHelperReadsTheBirthday() {
        SpUtils.putLong(ctx, "user_birthday", 631152000000L);
        String stored = ctx.getSharedPreferences("aFit_spf", Context.MODE_PRIVATE)
                .getString(SpUtils.getKey(ctx, "user_birthday"), null);
        assertEquals(631152000000L, Long.parseLong(SpUtils.decode(ctx, stored)));
        assertEquals(631152000000L, SpUtils.getLong(ctx, "user_birthday", 0L));
    }

    @Test
    public void savedLocaleSurvivesANewInstance() {
        new SpUtils(ctx).setLocale(Locale.GERMANY);
        assertEquals(Locale.GERMANY, new SpUtils(ctx).getLocale());
    }
}
