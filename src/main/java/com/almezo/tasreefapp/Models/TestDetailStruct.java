/*
 * Realm model for one question within a test: the question text, the expected answer, the given
 * answer and an isCorrect flag, plus an id and a testID.
 */
package com.almezo.tasreefapp.Models;

import io.realm.RealmObject;

import java.io.Serializable;

public class TestDetailStruct extends RealmObject implements Serializable {
    /**
     * Fields are package-private, so code in this package can read them directly; Realm uses these
     * names as column names.
     */
    long id;
    long testID;
    String questionStr;
    boolean isArabic;
    String answerStr;
    String givenAnswerStr;
    boolean isCorrect;


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getTestID() {
        return testID;
    }

    public void setTestID(long testID) {
        this.testID = testID;
    }

    public String getQuestionStr() {
        return questionStr;
    }

    public void setQuestionStr(String questionStr) {
        this.questionStr = questionStr;
    }

    /**
     * isArabic and isCorrect follow the boolean getter pattern and pair with setArabic and
     * setCorrect.
     */
    public boolean isArabic() {
        return isArabic;
    }

    public void setArabic(boolean arabic) {
        isArabic = arabic;
    }

    public String getAnswerStr() {
        return answerStr;
    }

    public void setAnswerStr(String answerStr) {
        this.answerStr = answerStr;
    }

    public String getGivenAnswerStr() {
        return givenAnswerStr;
    }

    public void setGivenAnswerStr(String givenAnswerStr) {
        this.givenAnswerStr = givenAnswerStr;
    }

    public boolean isCorrect() {
        return isCorrect;
    }

    public void setCorrect(boolean correct) {
        isCorrect = correct;
    }
}
