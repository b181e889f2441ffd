/*
 * Holds the sentinel id -1, which WeatherRepository uses as its server id key.
 */
package app.net.weather;

public class Defaults {

    public static int INVALID_ID = -1;

}
