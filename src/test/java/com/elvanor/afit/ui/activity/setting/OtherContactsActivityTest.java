/*
 * Tests OtherContactsActivity sending chosen phone contacts to a BandStandIn as two packets per
 * contact: a name, then a number. A ContentProvider registered under the contacts authority serves
 * two fixed rows, and READ_CONTACTS is granted. The band is connected on an io TestScheduler that
 * only moves when run() hands it to AppState.run. Written packets are filtered to those starting
 * with 0x66 and compared with packets built by packet().
 */
package com.elvanor.afit.ui.activity.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract;

import androidx.recyclerview.widget.RecyclerView;

import com.elvanor.afit.AppState;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.hkfit.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;
import java.util.stream.Collectors;

import app.ble.command.ContactsTransfer;
import band.BandStandIn;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/** Pushing phone contacts to the band stand-in; the contacts provider holds two phone rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class OtherContactsActivityTest {
    private static final String MAC = "AA:BB:CC:00:11:66";
    private final TestScheduler io = new TestScheduler();
    private BandStandIn band;
    private OtherContactsActivity activity;

    /** The phone's contacts: a provider with Bob and Alice. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query returns the same cursor whatever the URI, projection or selection, with Bob
         * before Alice, so any sorted output must come from the activity.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[]{"Bob", "5550002"});
            c.addRow(new Object[]{"Alice", "5550001"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void start() {
        BaseApplication.appState = 0;
        // Registering under ContactsContract.AUTHORITY routes contacts queries for that authority
        // to Contacts.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Contacts());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        band = AppState.connectBand(MAC, io);
        activity = Robolectric.buildActivity(OtherContactsActivity.class).setup().get();
        run();
    }

    @After
    public void reset() throws Exception {
        // ContactsTransfer.instance is replaced with a new object, so the next test starts from a
        // fresh transfer instead of the one used here.
        ContactsTransfer.instance = new ContactsTransfer();
        AppState.reset();
    }

    private void run() {
        AppState.run(io);
    }

    private List<byte[]> contactPackets() {
        return band.written().stream().filter(p -> p[0] == 0x66).collect(Collectors.toList());
    }

    /**
     * Builds an expected 20-byte packet: 0x66, a zero, the contact index, the part (0 for name, 1
     * for number), another zero, then the ASCII data from byte 5, zero-padded. For packet(1, 1,
     * "5550002"), bytes 5 to 11 hold the digits. data.length() counts chars, which equals the byte
     * count only for ASCII.
     */
    private static byte[] packet(int index, int part, String data) {
        byte[] p = new byte[20];
        p[0] = 0x66;
        p[2] = (byte) index;
        p[3] = (byte) part;
        System.arraycopy(data.getBytes(), 0, p, 5, data.length());
        return p;
    }

    @Test
    public void twoPickedContactsAreSentInSortedOrder() {
        RecyclerView list = activity.findViewById(R.id.rv_list);
        for (int i = 0; i < 2; i++) {
            // Both rows are ticked through their checkboxes.
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.cb_selected).performClick();
        }
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        // syncing turns true on the click itself, before any band traffic runs.
        assertTrue(activity.syncing);
        // each number packet written makes the app send the next contact, then finish
        run();
        List<byte[]> sent = contactPackets();
        // Four packets are expected: a name and a number for each of the two contacts. Alice comes
        // first with index 0, even though the provider lists Bob first.
        assertEquals(4, sent.size());
        assertArrayEquals(packet(0, 0, "Alice"), sent.get(0));
        assertArrayEquals(packet(0, 1, "5550001"), sent.get(1));
        assertArrayEquals(packet(1, 0, "Bob"), sent.get(2));
        assertArrayEquals(packet(1, 1, "5550002"), sent.get(3));
        assertFalse(activity.syncing);
    }

    @Test
    public void emptyPickIsRefused() {
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        run();
        // With nothing ticked, the click starts no sync and writes no contact packet.
        assertFalse(activity.syncing);
        assertTrue(contactPackets().isEmpty());
    }
}
