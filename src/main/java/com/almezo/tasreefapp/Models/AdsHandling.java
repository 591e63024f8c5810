/*
 * Serializable bundle of ten boolean flags and one int, defaultTime; all are public fields that
 * callers read and write directly.
 */
package com.almezo.tasreefapp.Models;

import java.io.Serializable;

public class AdsHandling implements Serializable {

    public boolean adOneIsShowing = false;
    public boolean adTwoIsShowing = false;
    public boolean adThreeIsShowing = false;
    public boolean adFourIsShowing = false;
    public boolean adFiveIsShowing = false;
    /**
     * Declared between the fifth and sixth flags, and the full constructor takes it in that same
     * position.
     */
    public int defaultTime = 0;
    public boolean adSixIsShowing = false;
    public boolean adSevenIsShowing = false;
    public boolean adEightIsShowing = false;
    public boolean adNineIsShowing = false;
    public boolean adTenIsShowing = false;

    /**
     * Leaves every flag false and defaultTime at 0.
     */
    public AdsHandling() {
    }

    /**
     * Arguments map to fields in declaration order, so defaultTime is the sixth argument, coming
     * after adFiveIsShowing and before adSixIsShowing.
     */
    public AdsHandling(boolean adOneIsShowing, boolean adTwoIsShowing, boolean adThreeIsShowing, boolean adFourIsShowing, boolean adFiveIsShowing, int defaultTime, boolean adSixIsShowing, boolean adSevenIsShowing, boolean adEightIsShowing, boolean adNineIsShowing, boolean adTenIsShowing) {
        this.adOneIsShowing = adOneIsShowing;
        this.adTwoIsShowing = adTwoIsShowing;
        this.adThreeIsShowing = adThreeIsShowing;
        this.adFourIsShowing = adFourIsShowing;
        this.adFiveIsShowing = adFiveIsShowing;
        this.defaultTime = defaultTime;
        this.adSixIsShowing = adSixIsShowing;
        this.adSevenIsShowing = adSevenIsShowing;
        this.adEightIsShowing = adEightIsShowing;
        this.adNineIsShowing = adNineIsShowing;
        this.adTenIsShowing = adTenIsShowing;
    }
}
