/*
 * Declares one int constant, _all, with the value 0.
 */
package com.dalrezo;

public class BR {
    public static final int _all = 0;
}
