/*
 * Realm model for one bookmark, with an id, text fields and four int indexes. Extending
 * RealmObject lets instances be stored in and queried from Realm, and Serializable lets them be
 * put into a Bundle or Intent.
 */
package com.almezo.tasreefapp.Models;

import io.realm.RealmObject;

import java.io.Serializable;

public class BookMarkStruct extends RealmObject implements Serializable {
    /**
     * A plain field with no key annotation, so any uniqueness of id comes from the code that
     * assigns it.
     */
    private long id;
    private String detail;
    private String engName;
    /**
     * Keep this spelling: Realm uses field names as column names, so renaming arbicMame changes
     * the stored schema.
     */
    private String arbicMame;
    private int quranIndex;
    private int verseIndex;
    private int surahIndex;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEngName() {
        return engName;
    }

    public void setEngName(String engName) {
        this.engName = engName;
    }

    public String getArbicMame() {
        return arbicMame;
    }

    public void setArbicMame(String arbicMame) {
        this.arbicMame = arbicMame;
    }

    public int getQuranIndex() {
        return quranIndex;
    }

    public void setQuranIndex(int quranIndex) {
        this.quranIndex = quranIndex;
    }

    public int getVerseIndex() {
        return verseIndex;
    }

    public void setVerseIndex(int verseIndex) {
        this.verseIndex = verseIndex;
    }

    public int getSurahIndex() {
        return surahIndex;
    }

    public void setSurahIndex(int surahIndex) {
        this.surahIndex = surahIndex;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
