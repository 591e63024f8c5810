/*
 * Plain holder for a verse's text, its reference and two index lists; the setters keep the given
 * objects and the getters return them.
 */
package com.almezo.tasreefapp.Models;

import java.util.ArrayList;

/**
 * A verse with its reference and the parallel start and end indexes of its matched words.
 */
public class QuranExamStruct {
    private String quranStr;
    private String refStr;
    /**
     * Holds the caller's list, not a copy, so later changes to it show here; entry i pairs with
     * entry i of endIndex.
     */
    private ArrayList<Integer> startIndex;
    private ArrayList<Integer> endIndex;

    public String getQuranStr() {
        return quranStr;
    }

    public void setQuranStr(String quranStr) {
        this.quranStr = quranStr;
    }

    public String getRefStr() {
        return refStr;
    }

    public void setRefStr(String refStr) {
        this.refStr = refStr;
    }

    public ArrayList<Integer> getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(ArrayList<Integer> startIndex) {
        this.startIndex = startIndex;
    }

    public ArrayList<Integer> getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(ArrayList<Integer> endIndex) {
        this.endIndex = endIndex;
    }
}
