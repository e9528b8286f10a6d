/*
 * Declares an empty public class with no fields or methods.
 */
package com.elrodex.birthdaycake.photoframe;

public class DataBindingTriggerClass {
}
