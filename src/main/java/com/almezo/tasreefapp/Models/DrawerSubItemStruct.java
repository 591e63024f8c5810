/*
 * Three parallel lists for grouped drawer entries, where index i in each list describes the same
 * entry.
 */
package com.almezo.tasreefapp.Models;

import java.util.ArrayList;

public class DrawerSubItemStruct {

    public ArrayList<Integer> whiteIconList;
    public ArrayList<Integer> greyIconList;
    public ArrayList<String> nameList;
    /**
     * The parameter order is names, white icons, grey icons, which differs from the field order.
     */
    public DrawerSubItemStruct(ArrayList<String> nameList,ArrayList<Integer> whiteIconList,ArrayList<Integer> greyIconList) {
        this.whiteIconList = whiteIconList;
        this.greyIconList = greyIconList;
        this.nameList = nameList;
    }
}
