/*
 * Realm model for one test result, holding a name, date text, total and obtained marks, and a
 * type; TestHistoryListFragment loads every row of this class for its list.
 */
package com.almezo.tasreefapp.Models;

import io.realm.RealmObject;

import java.io.Serializable;

public class TestStruct extends RealmObject implements Serializable {
    long id;
    String nameStr;
    /**
     * The date is kept as text, so any ordering or comparison on it is by string, not by time.
     */
    String dateStr;
    int totalMarks;
    int obtainMarks;
    int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public int getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(int totalMarks) {
        this.totalMarks = totalMarks;
    }

    public int getObtainMarks() {
        return obtainMarks;
    }

    public void setObtainMarks(int obtainMarks) {
        this.obtainMarks = obtainMarks;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
