/*
 * Plain data holder whose setters store values as given and whose getters return them, with no
 * checks.
 */
package com.almezo.tasreefapp.Models;

/**
 * One entry of the other-projects lists: its URL, names and icon resource (-1 for none).
 */
public class MyProjectStruct {
    private String url;
    private String name;
    private String arabicName;
    /**
     * As an int field it holds 0, not -1, until setIcon is called.
     */
    private int icon;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArabicName() {
        return arabicName;
    }

    public void setArabicName(String arabicName) {
        this.arabicName = arabicName;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
