/*
 * Serializable holder of five lists, each created empty at construction so callers can add to them
 * without a null check.
 */
package com.almezo.tasreefapp.Models;

import java.io.Serializable;
import java.util.ArrayList;

public class RootDetailStruct implements Serializable {
    public ArrayList<String> headingList = new ArrayList<>();
    public ArrayList<String> answerList = new ArrayList<>();
    public ArrayList<String> urduList = new ArrayList<>();
    public ArrayList<String> englishList = new ArrayList<>();
    public ArrayList<AnimationStruct> answerListAnim = new ArrayList<>();
}
