package app.weather;

/**
 * Per-band remind-type codes (the band icon sent with a reminder); -1 means the band has no code
 * for it. The get*Code names are the ones WeatherCodeDefaults and WeatherCode declare; the *Type
 * names are the ones NotificationListener reads.
 */
public interface WeatherCodeSource {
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

    int kakaoTalkType();

    int facebookType();

    int lineType();

    int linkedInType();

    int whatsAppType();

    int twitterType();

    int skypeType();

    int qqType();

    int weChatType();

    int viberType();

    int instagramType();

    int otherType();
}
