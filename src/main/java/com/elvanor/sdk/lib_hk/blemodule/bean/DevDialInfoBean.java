/*
 * Holds a watch dial's settings as plain mutable state: the current dial type, the image type, the
 * custom-dial image width and height, and whether number dials, pointer dials and custom
 * backgrounds are supported. The fields are public and also have getters and setters, so both
 * routes read and write the same values. Nothing is validated, and a new instance starts with 0
 * for every int and false for every boolean.
 */
package com.elvanor.sdk.lib_hk.blemodule.bean;

/**
 * 表盘信息bean
 */
public class DevDialInfoBean {
    /**
     * 当前表盘类型
     */
    public int curDialType;

    /**
     * 图片类型
     */
    public int imageType;

    /**
     * 自定义表盘的图片宽度
     */
    public int width;
    /**
     * 自定义表盘的图片高度
     */
    public int height;

    /**
     * 是否支持数字表盘
     */
    public boolean isSupportNumberDial;

    /**
     * 是否支持指针表盘
     */
    public boolean isSupportPointDial;

    /**
     * 是否支持自定义背景
     */
    public boolean hadCustomBg;

    public int getCurDialType() {
        return curDialType;
    }

    public int getHeight() {
        return height;
    }

    public int getImageType() {
        return imageType;
    }

    public int getWidth() {
        return width;
    }

    public boolean isHadCustomBg() {
        return hadCustomBg;
    }

    public boolean isSupportNumberDial() {
        return isSupportNumberDial;
    }

    public boolean isSupportPointDial() {
        return isSupportPointDial;
    }

    /**
     * Setters store the value as given with no range check, so a zero or negative width or height
     * is kept as is.
     */
    public void setCurDialType(int curDialType) {
        this.curDialType = curDialType;
    }

    public void setHadCustomBg(boolean hadCustomBg) {
        this.hadCustomBg = hadCustomBg;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public void setSupportNumberDial(boolean supportNumberDial) {
        isSupportNumberDial = supportNumberDial;
    }

    public void setSupportPointDial(boolean supportPointDial) {
        isSupportPointDial = supportPointDial;
    }

    public void setWidth(int width) {
        this.width = width;
    }

}
