/*
 * Sends an image over BLE as a run of numbered frames. startLoading checks the ImageInfo and
 * starts a worker thread that decodes the file if needed, then scales the bitmap, turns it into
 * raw pixel bytes, counts packets and writes the first frame. Each later frame needs another
 * sendNextPacket call, until an end frame goes out and the listener hears onFinish.
 */
package app.ble.remind;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

import app.ble.BandBleManager;
import app.util.AppHelper;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.nio.ByteBuffer;

public class ImageTransfer {

    /**
     * One shared instance; its fields carry the state of the current transfer between threads and
     * calls.
     */
    public static ImageTransfer instance = new ImageTransfer();

    public int totalPackets;
    public ImageInfo imageInfo = null;
    public byte[] imageBytes = null;
    public boolean sending = false;
    public TransferListener listener = null;

    /**
     * Index of the next packet to send, which also equals the number already written.
     */
    public int sentPackets = 0;

    /**
     * Order matters: imageBytes must be filled before packet counts are derived, and the counter
     * reset before the first send; only one frame is written here.
     */
    public void prepareAndSend() {
        // 前期准备步骤
        Bitmap bitmap = scaleBitmap(imageInfo.bitmap, imageInfo.height, imageInfo.width);
        toByteArray(bitmap, imageInfo.height, imageInfo.width, imageInfo.config);
        imageInfo.calculatePacketInfo();
        totalPackets = imageInfo.packetCount;
        Logger.d("传输的总包数 ："+totalPackets);
        sentPackets = 0;

        // 开始发送第一个包
        sendNextPacket();
    }

    /**
     * Runs on a worker thread; after a successful decode, startLoading finds a bitmap and starts
     * prepareAndSend on another thread.
     */
    public void loadImageFile() {
        imageInfo.bitmap = BitmapFactory.decodeFile(imageInfo.path);
        if(imageInfo.bitmap == null) {
            Logger.d("图片解码失败");
            sending = false;
            return;
        }
        startLoading();
    }

    /**
     * Writes one frame per call, or the end frame once all are sent; does nothing while sending is
     * false.
     */
    public void sendNextPacket() {
        if(!sending) {
            return; // 加载操作已经被停止
        }
        if(sentPackets < totalPackets) {
            // The last block carries only the bytes that are left.
            byte[] oneBlock = new byte[Math.min(imageInfo.packetPayloadSize,
                    imageBytes.length - sentPackets * imageInfo.packetPayloadSize)];
            System.arraycopy(imageBytes, sentPackets * imageInfo.packetPayloadSize, oneBlock, 0, oneBlock.length);
            Logger.d("加载==="+sentPackets+"///"+AppHelper.bytesToHex(oneBlock));
            if(listener != null) {
                // Reported before the counter moves, so with 6400 packets the last value is
                // 6399/6400; completion comes through onFinish.
                listener.onProgress((float)sentPackets / (float)totalPackets);
            }
            // 0x68 header, packet index as two big-endian bytes, then the payload
            byte[] sentBytes = new byte[3 + oneBlock.length];
            sentBytes[0] = 0x68;
            // Packet 300 is 0x012C, giving header bytes 0x01 and 0x2C.
            sentBytes[1] = (byte) ((0xFF00 & sentPackets) >> 8);
            sentBytes[2] = (byte) ((0x00FF & sentPackets));
            // 3 header bytes plus the 18-byte payload make a 21-byte frame.
            System.arraycopy(oneBlock, 0, sentBytes, 3, oneBlock.length);
            BandBleManager.getInstance().writeCommand(sentBytes);
            sentPackets++;
        } else {
            // 发送结束指令
            Logger.d("加载完成了");
            // The end frame uses index 0xFFFF followed by a zero byte.
            byte[] endBytes = new byte[]{0x68, (byte) 0xFF, (byte) 0xFF, 0x00};
            BandBleManager.getInstance().writeCommand(endBytes);
            sending = false;
            if(listener != null) {
                listener.onFinish();
            }
        }
    }

    /**
     * Clears sending on each failure but never sets it to true, so a caller must do that first or
     * no frame is written.
     */
    public final void startLoading() {
        if(this.imageInfo == null) {
            String msg = "当前没有传输图片对象，dialImageBean=null";
            Logger.d(msg);
            return;
        }
        if(this.imageInfo.config == null) {
            this.imageInfo.config = Bitmap.Config.RGB_565;
        }

        if(this.imageInfo.bitmap == null) {
            if(TextUtils.isEmpty(this.imageInfo.path)) {
                String msg = "没有指定bitmap，或者图片路径！";
                Logger.d(msg);
                sending = false;
                return;
            }

            File file = new File(this.imageInfo.path);
            if(!file.exists()) {
                String msg = "指定的图片不存在";
                Logger.d(msg);
                sending = false;
                return;
            }
            Thread t = new Thread(this::loadImageFile);
            t.start();
        } else {
            Thread t = new Thread(this::prepareAndSend);
            t.start();
        }

    }

    /**
     * Scales each axis on its own, so the aspect ratio is not kept: 480×320 to 240×240 uses
     * factors 0.5 and 0.75.
     */
    static public Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if(bitmap == null) {
            return null;
        }

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        int newWidth = width;
        int newHeight = height;

        float scaleWidth = ((float)newWidth) / bitmapWidth;
        float scaleHeight = ((float)newHeight) / bitmapHeight;

        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);

        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        return newBitmap;
    }

    /**
     * Rebuilds the pixels in the given config and stores their raw bytes in imageBytes; for
     * RGB_565 at 240×240 that is 115200 bytes.
     */
    public final void toByteArray(Bitmap bitmap, int width, int height, Bitmap.Config config) {
        int[] argb = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(argb, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        bitmap = Bitmap.createBitmap(argb, width, height, config);

        int len = bitmap.getByteCount();
        Logger.d("debug===分配的数据长度是: " + len);
        ByteBuffer buffer = ByteBuffer.allocate(len);
        bitmap.copyPixelsToBuffer(buffer);
        imageBytes = buffer.array();

        Logger.d("=======================");
        Logger.d("imageByteArray: "+ AppHelper.bytesToHex(imageBytes));
        Logger.d("=======================");
        Logger.d("debug===转换后的是:" + imageBytes.length);
    }
}
