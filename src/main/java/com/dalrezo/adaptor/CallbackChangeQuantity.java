/*
 * Single no-argument callback method, quantity, for an implementer to receive.
 */
package com.dalrezo.adaptor;

public interface CallbackChangeQuantity{
    void quantity();
}
