/*
 * Singleton that maps weather kinds to numeric codes from 0 to 11, with 4 unused. Hail, typhoon
 * and dust are not overridden here, so they keep the base class's -1.
 */
package app.weather;

public final class WeatherCode extends WeatherCodeDefaults {
    public static final WeatherCode INSTANCE = new WeatherCode();

    @Override
    public int getSunnyCode() {
        return 0;
    }

    @Override
    public int getWindCode() {
        return 11;
    }

    @Override
    public int getFogCode() {
        return 8;
    }

    @Override
    public int getThunderstormCode() {
        return 5;
    }

    @Override
    public int getSandstormCode() {
        return 10;
    }

    @Override
    public int getCloudyCode() {
        return 1;
    }

    @Override
    public int getSnowCode() {
        return 6;
    }

    @Override
    public int getRainCode() {
        return 3;
    }

    @Override
    public int getHazeCode() {
        return 9;
    }

    @Override
    public int getOvercastCode() {
        return 2;
    }

    @Override
    public int getSleetCode() {
        return 7;
    }
}
