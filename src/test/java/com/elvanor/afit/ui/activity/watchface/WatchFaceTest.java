/*
 * Robolectric tests for choosing a preset watch face in WatchFaceActivity and for sending a custom
 * photo dial from HkCustomDialActivity to a simulated band. Setup saves and connects the device
 * the same way as the reminder tests. Transfers go through the static ImageTransfer.instance,
 * which tests fill in directly and close() replaces. Results are checked by scanning every written
 * packet: frames() counts packets by first byte, last() finds the newest one with a given first
 * byte, and lastPacket() takes the final write.
 */
package com.elvanor.afit.ui.activity.watchface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.elvanor.afit.AppState;
import com.elvanor.afit.adapter.CustomizeWatchFaceAdapter;
import com.band.sdk.ble.scan.device.bean.BleDevice;
import com.elvanor.afit.base.BaseApplication;
import com.elvanor.afit.databinding.ActivityEditWatchFaceBinding;
import com.elvanor.afit.db.DBHelper;
import com.elvanor.afit.service.BleService;
import com.elvanor.hkfit.R;
import com.elvanor.sdk.lib_hk.blemodule.bean.DeviceOtherInfoEntity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.ble.remind.ImageInfo;
import app.ble.remind.ImageTransfer;
import app.util3.SpUtils;
import band.BandStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Watch face choice and the custom photo dial against the band stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class, shadows = BandStandIn.Gatt.class)
public class WatchFaceTest {
    private static final String MAC = "AA:BB:CC:00:11:33";
    /**
     * SpUtils key of the DeviceOtherInfoEntity that holds the last selected dial index.
     */
    private static final String KEY = "cfg_device_other_info";
    private final Context app = RuntimeEnvironment.getApplication();
    private BandStandIn band;

    @Before
    public void connect() throws Exception {
        AppState.runIoInBackground();
        band = new BandStandIn(MAC, "U78Plus");
        DBHelper.getInstance().saveBleDevice(new BleDevice("U78Plus", MAC));
        Robolectric.buildService(BleService.class).create().startCommand(0, 1);
        BaseApplication.appState = 0;
        idle();
    }

    @After
    public void close() throws Exception {
        // A new ImageTransfer drops the imageInfo and sending values a test set, so the next test
        // does not inherit a running or finished transfer.
        ImageTransfer.instance = new ImageTransfer();
        AppState.reset();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private byte[] lastPacket() {
        List<byte[]> written = band.written();
        return written.get(written.size() - 1);
    }

    /** The image frames (first byte 0x68) written so far. */
    private int frames() {
        int n = 0;
        for (byte[] packet : band.written()) {
            if (packet[0] == 0x68) n++;
        }
        return n;
    }

    /**
     * Returns the newest packet whose first byte equals head, or null if there is none; the
     * callers use 0x68 and 0x69.
     */
    private byte[] last(int head) {
        byte[] found = null;
        for (byte[] packet : band.written()) {
            if (packet[0] == head) found = packet;
        }
        return found;
    }

    /**
     * The idle() after setup lets the screen's request to the band be written before the test
     * inspects it.
     */
    private RecyclerView openFaces() throws Exception {
        WatchFaceActivity screen = Robolectric.buildActivity(WatchFaceActivity.class).setup().get();
        idle();
        return screen.findViewById(R.id.rcv_watch_face_list);
    }

    /**
     * Reads the checked flag from the adapter's data item, not from the bound view.
     */
    private static boolean checked(RecyclerView list, int i) {
        return ((CustomizeWatchFaceAdapter) list.getAdapter()).getData().get(i).isChecked();
    }

    @Test
    public void theEditorBindingHoldsItsTitle() {
        WatchFaceEditActivity screen = Robolectric.buildActivity(WatchFaceEditActivity.class).setup().get();
        assertNotNull(((ActivityEditWatchFaceBinding) screen.getBinding()).titleText);
    }

    @Test
    public void theCurrentDialFromTheReplyIsMarked() throws Exception {
        RecyclerView list = openFaces();
        // Opening the list writes exactly {98, 5}, and the list shows 10 faces.
        assertArrayEquals(new byte[]{98, 5}, lastPacket());
        assertEquals(10, list.getAdapter().getItemCount());
        // 0xE2 is the request's 98 (0x62) with the high bit set, and its last byte 4 is the index
        // of the face to mark.
        band.send(new byte[]{(byte) 0xE2, 5, 4});
        idle();
        assertTrue(checked(list, 4));
        assertFalse(checked(list, 0));
    }

    @Test
    public void aPickSendsTheDialAndIsStored() throws Exception {
        RecyclerView list = openFaces();
        // The click writes the tapped position 1 as the packet's last byte, and the same index is
        // stored.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertArrayEquals(new byte[]{2, 5, 1}, lastPacket());
        assertTrue(checked(list, 1));
        assertEquals(1, ((DeviceOtherInfoEntity) SpUtils.getObject(app, KEY)).getLastSelectDialIndex());
    }

    /** Opens the custom dial screen and starts sending a 60 x 60 picture given here. */
    private HkCustomDialActivity startTransfer(boolean run) throws Exception {
        HkCustomDialActivity screen = Robolectric.buildActivity(HkCustomDialActivity.class).setup().get();
        idle();
        screen.getTransportImageDialog().show();
        ImageInfo info = new ImageInfo();
        info.width = 60;
        info.height = 60;
        // Solid red is 0xF800 in RGB_565; it goes out low byte first, so the payload after the
        // 3-byte header reads 00 F8 00 F8.
        info.bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.RGB_565);
        info.bitmap.eraseColor(0xFFFF0000);
        ImageTransfer.instance.imageInfo = info;
        ImageTransfer.instance.sending = true;
        ImageTransfer.instance.startLoading();
        // The real sleep gives the transfer time to start; with run false the looper is not
        // drained, so at most a frame or two can go out.
        Thread.sleep(300);
        if (run) idle();
        return screen;
    }

    @Test
    public void thePictureGoesOutInPacketsAndTheProgressReaches100() throws Exception {
        HkCustomDialActivity screen = startTransfer(true);
        // 60 x 60 pixels of 2 bytes in 18-byte payloads: 400 packets, each sent once the last is written
        assertArrayEquals(new byte[]{0x68, 0, 0, 0, (byte) 0xF8, 0, (byte) 0xF8}, java.util.Arrays.copyOf(band.written().stream().filter(p -> p[0] == 0x68).findFirst().get(), 7));
        // That is 7200 bytes / 18 = 400 data frames, plus one end frame.
        assertEquals(401, frames());
        // The end frame has 0xFF in byte 1, where data frames carry their index.
        assertEquals((byte) 0xFF, last(0x68)[1]);
        assertArrayEquals(new byte[]{0x69, -1, 0}, last(0x69));
        assertEquals(100, screen.getTransportImageDialog().progressView.getProgress());
        assertFalse(screen.getTransportImageDialog().isShowing());
    }

    @Test
    public void cancelStopsTheTransfer() throws Exception {
        startTransfer(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // The cancel button opens a confirmation MaterialDialog, and only its positive button
        // stops the transfer.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        idle();
        assertFalse(ImageTransfer.instance.sending);
        assertTrue(frames() < 3);
        // The newest 0x68 frame still has 0 in byte 1, so no end frame was sent.
        assertEquals(0, last(0x68)[1]);
    }

    @Test
    public void aPickedPhotoGoesOutAtTheDialSizeTheBandReports() throws Exception {
        HkCustomDialActivity screen = Robolectric.buildActivity(HkCustomDialActivity.class).setup().get();
        idle();
        // The band's reply carries 0, 80 and 0, 60, which the later counts treat as a dial of 80 x
        // 60.
        band.send(new byte[]{(byte) 0xE7, 0, 80, 0, 60, 1, 1, 0, 0, 0});
        idle();
        screen.findViewById(R.id.choice_image_item).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from_album).performClick();
        // the host's part: the picker hands back a cropped photo
        File photo = new File(screen.getCacheDir(), "dial.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setCutPath(photo.getPath());
        // The cropped photo's path comes back in the result of the activity the album choice
        // started.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Waits up to 20 rounds of 100 ms plus idle() for the transfer dialog to close.
        for (int i = 0; i < 20 && screen.getTransportImageDialog().isShowing(); i++) {
            Thread.sleep(100);
            idle();
        }
        // 80 x 60 pixels of 2 bytes: 533 full payloads of 18 bytes, one of 6, then the end frame
        assertEquals(535, frames());
        // Bytes 1 and 2 read 2 and 21, that is 2 * 256 + 21 = 533: the index of the short frame
        // after full frames 0 to 532. It is the 3-byte header plus the 6 remaining bytes (9600 -
        // 533 * 18 = 6).
        assertEquals(3 + 6, band.written().stream().filter(p -> p[0] == 0x68 && p[1] == 2 && p[2] == 21).findFirst().get().length);
        assertFalse(screen.getTransportImageDialog().isShowing());
    }
}
