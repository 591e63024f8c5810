/*
 * Describes one navigation drawer entry with two icon resource ids and a name; the constructor
 * always sets isSingle to true.
 */
package com.almezo.tasreefapp.Models;

import java.io.Serializable;

public class DrawerItemStruct implements Serializable {

    public int whiteIcon;
    public int greyIcon;
    public String name;
    public boolean isSingle;
    public DrawerItemStruct(int whiteIcon, int greyIcon, String name) {
        this.whiteIcon = whiteIcon;
        this.greyIcon = greyIcon;
        this.name = name;
        isSingle = true;
    }
}
