package com.elvanor.afit.bean;

/** A watch face offered for download: its name and its numeric id. */
public final class FaceBean {
    private final String name;
    private final int id;

    /**
     * Both fields are final and set only here.
     */
    public FaceBean(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
