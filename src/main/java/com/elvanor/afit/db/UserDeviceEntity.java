/*
 * Plain mutable holder for one device binding row: a row id, a MAC, a display name and the uid it
 * belongs to. Each value is exposed both as a public field and through a matching getter and
 * setter.
 */
package com.elvanor.afit.db;

/**
 * Row of USER_DEVICE_ENTITY: the bound band's mac and name under a uid.
 */
public class UserDeviceEntity {
    /**
     * Boxed, so an entity can exist with a null id.
     */
    public Long id;
    public String mac;
    public String name;
    public String uid;

    /**
     * No-argument constructor, so the object can be created empty and filled field by field.
     */
    public UserDeviceEntity() {
    }

    public UserDeviceEntity(Long id, String mac, String name, String uid) {
        this.id = id;
        this.mac = mac;
        this.name = name;
        this.uid = uid;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
