/*
 * Keeps one static boolean shared across the process; it reads false until setCheckClick changes
 * it.
 */
package com.dalrezo.Basic;

public class CheckClick {

    static boolean checkClick;
    public static boolean isCheckClick() {
        return checkClick;
    }
    public static void setCheckClick(boolean checkClick) {
        CheckClick.checkClick = checkClick;
    }
}
