/*
 * Immutable holder pairing a contact name with a number string; the constructor stores both
 * references unchecked, nulls included.
 */
package com.elvanor.basic;

public final class BandContacts {
    public final String name;
    public final String number;

    public final String getName() {
        return this.name;
    }

    public final String getNumber() {
        return this.number;
    }

    public BandContacts(String name, String number) {
        this.name = name;
        this.number = number;
    }
}
