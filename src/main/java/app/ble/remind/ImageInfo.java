/*
 * Holds an image and its transfer settings, and works out how many fixed-size packets its raw
 * pixel bytes need; the defaults describe a 240×240 RGB_565 image sent in 18-byte payloads.
 */
package app.ble.remind;

import android.graphics.Bitmap;

public class ImageInfo {
    public Bitmap.Config config = Bitmap.Config.RGB_565;
    public Bitmap bitmap;
    public int width = 240;
    public String path = null;

    public int height = 240;
    public int bitDepth = 16;
    public int packetPayloadSize = 18;

    public int byteCount = 0;
    public int packetCount = 0;

    /**
     * Ceiling division: 240×240×2 = 115200 bytes gives exactly 6400 packets; any other config
     * leaves byteCount unchanged.
     */
    public void calculatePacketInfo() {
        if(config == Bitmap.Config.RGB_565) {
            byteCount = width*height*2;
        } else if(config == Bitmap.Config.ARGB_8888) {
            byteCount = width*height*4;
        }

        packetCount = byteCount / packetPayloadSize;
        if(byteCount % packetPayloadSize != 0) {
            packetCount += 1;
        }
    }
}
