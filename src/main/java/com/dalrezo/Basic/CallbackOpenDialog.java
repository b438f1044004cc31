/*
 * Single no-argument callback, getDialog, for an implementer to handle.
 */
package com.dalrezo.Basic;

public interface CallbackOpenDialog{
    void getDialog();
}
