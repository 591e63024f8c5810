/*
 * Declares one constant id, _all, with the value zero.
 */
package com.almezo.tasreefapp;

public class BR {
    public static final int _all = 0;
}
