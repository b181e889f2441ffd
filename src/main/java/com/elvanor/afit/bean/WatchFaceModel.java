/*
 * Holds the state of one watch face entry. It records whether it is checked, customized or being
 * edited, its index, a url and an image resource id. Every field is public and has a matching
 * getter and setter.
 */
package com.elvanor.afit.bean;

public class WatchFaceModel {

    public boolean checked;

    public boolean isEdit;
    public boolean customize;

    public int index;

    public String url;

    public int imageId;

    /**
     * The parameter order is checked, customize, index, url, imageId and isEdit, so the edit flag
     * comes last even though its field is declared second.
     */
    public WatchFaceModel(boolean checked, boolean customize, int index, String url, int imageId,boolean isEdit) {
        this.checked = checked;
        this.customize = customize;
        this.index = index;
        this.url = url;
        this.imageId = imageId;
        this.isEdit = isEdit;
    }

    public int getImageId() {
        return imageId;
    }

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCustomize() {
        return customize;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCustomize(boolean customize) {
        this.customize = customize;
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
