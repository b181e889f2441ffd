package app.weather;

/**
 * Every condition maps to -1 here, so a subclass only overrides the codes it actually has.
 */
public class WeatherCodeDefaults implements WeatherCodeSource {
    @Override
    public int getSunnyCode() {
        return -1;
    }

    @Override
    public int getWindCode() {
        return -1;
    }

    @Override
    public int getFogCode() {
        return -1;
    }

    @Override
    public int getHailCode() {
        return -1;
    }

    @Override
    public int getThunderstormCode() {
        return -1;
    }

    @Override
    public int getSandstormCode() {
        return -1;
    }

    @Override
    public int getCloudyCode() {
        return -1;
    }

    @Override
    public int getSnowCode() {
        return -1;
    }

    @Override
    public int getRainCode() {
        return -1;
    }

    @Override
    public int getHazeCode() {
        return -1;
    }

    @Override
    public int getTyphoonCode() {
        return -1;
    }

    @Override
    public int getDustCode() {
        return -1;
    }

    @Override
    public int getOvercastCode() {
        return -1;
    }

    @Override
    public int getSleetCode() {
        return -1;
    }

    @Override
    public int kakaoTalkType() {
        return -1;
    }

    @Override
    public int facebookType() {
        return -1;
    }

    @Override
    public int lineType() {
        return -1;
    }

    @Override
    public int linkedInType() {
        return -1;
    }

    @Override
    public int whatsAppType() {
        return -1;
    }

    @Override
    public int twitterType() {
        return -1;
    }

    @Override
    public int skypeType() {
        return -1;
    }

    @Override
    public int qqType() {
        return -1;
    }

    @Override
    public int weChatType() {
        return -1;
    }

    @Override
    public int viberType() {
        return -1;
    }

    @Override
    public int instagramType() {
        return -1;
    }

    @Override
    public int otherType() {
        return -1;
    }
}
