/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalrelix.buguniao;

public class DataBindingTriggerClass {
}
