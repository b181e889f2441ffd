/*
 * Base WeatherCodeSource that returns -1 for every weather kind. A subclass overrides only the
 * kinds it has codes for, and any kind left alone still reports -1.
 */
package app.weather;

/**
 * -1 lies outside the 0 to 11 range that WeatherCode returns, so it marks a kind with no mapping.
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
}
