/*
 * Holds a name and an integer code set at construction, plus a retry count that starts at zero and
 * is changed through setRetries.
 */
package ble.conn;

public class ServiceInfo {
    public int retries = 0;
    public String name;
    public int code;
    public ServiceInfo(String name, int code) {
        this.name = name;
        this.code = code;
    }
    public String getName() {
        return name;
    }
    public int getCode() {
        return code;
    }
    public void setRetries(int retries) {
        this.retries = retries;
    }
}
