package app.weather;

/**
 * Per-band code tables. The get*Code weather codes are declared by WeatherCodeDefaults and
 * WeatherCode; the *Type remind codes (the icon sent with a reminder, -1 = not forwarded) are
 * shared here and follow the band's switch slot order in PacketBuilder.notificationSwitchPacket.
 */
public interface WeatherCodeSource {
    /**
     * Weather codes have no defaults here, so every implementation supplies all fourteen.
     */
    int getSunnyCode();

    int getWindCode();

    int getFogCode();

    int getHailCode();

    int getThunderstormCode();

    int getSandstormCode();

    int getCloudyCode();

    int getSnowCode();

    int getRainCode();

    int getHazeCode();

    int getTyphoonCode();

    int getDustCode();

    int getOvercastCode();

    int getSleetCode();

    /**
     * The remind codes are 0 to 12 plus 14 for other, one per app. They follow the band's switch
     * slot order, so no two apps may share a code.
     */
    default int callType() {
        return 2;
    }

    default int smsType() {
        return 3;
    }

    default int kakaoTalkType() {
        return 6;
    }

    default int facebookType() {
        return 7;
    }

    default int lineType() {
        return 1;
    }

    default int linkedInType() {
        return 10;
    }

    default int whatsAppType() {
        return 9;
    }

    default int twitterType() {
        return 8;
    }

    default int skypeType() {
        return 0;
    }

    default int qqType() {
        return 5;
    }

    default int weChatType() {
        return 4;
    }

    default int viberType() {
        return 11;
    }

    default int instagramType() {
        return 12;
    }

    default int otherType() {
        return 14;
    }
}
