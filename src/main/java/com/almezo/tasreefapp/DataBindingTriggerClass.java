/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.almezo.tasreefapp;

@SuppressWarnings("ConstantConditions")
public class DataBindingTriggerClass {

}
