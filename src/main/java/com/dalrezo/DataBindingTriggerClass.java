package com.dalrezo;

/**
 * This class does nothing.
 */
public class DataBindingTriggerClass {

}
