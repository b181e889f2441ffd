package ble.conn;

/**
 * 手环连接的状态
 *
 */
public enum ConnState {
    /**
     * 搜索中
     */
    SEARCH_ING,
    /**
     * 连接中
     */
    CONNECTING,
    /**
     * 连接失败
     */
    CONNFAILURE,
    /**
     * 已连接
     */
    CONNECTED,
    /**
     * 手动断开
     */
    HANDDISCONN,
    /**
     * 异常断开连接
     */
    CONNEXCEPTION,
    /**
     * Has no doc comment, unlike the other states.
     */
    PHONEBLEANR
}
