/*
 * Holds a pair of strings with getters and setters; RootDetailStruct keeps a list of these in
 * answerListAnim.
 */
package com.almezo.tasreefapp.Models;

public class AnimationStruct {
    private String word1Str;
    private String word2Str;

    public String getWord1Str() {
        return word1Str;
    }

    public void setWord1Str(String word1Str) {
        this.word1Str = word1Str;
    }

    public String getWord2Str() {
        return word2Str;
    }

    public void setWord2Str(String word2Str) {
        this.word2Str = word2Str;
    }
}
