/*
 * Holds a watch's display name and MAC address on top of a KeyedItem built from the MAC and bind
 * MAC, with value equality and a hash code that agree.
 */
package app.band

class WatchModel(val watchName: String, val mac: String, bindMac: String) :
    KeyedItem(mac, bindMac) {

    override fun toString(): String {
        return "WatchModel(watchName='$watchName', mac='$mac')"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance is never equal to a
        // WatchModel.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WatchModel

        if (watchName != other.watchName) return false
        if (mac != other.mac) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + watchName.hashCode()
        result = 31 * result + mac.hashCode()
        return result
    }
}
