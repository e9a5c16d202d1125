/*
 * Declares an empty public class with no fields or methods.
 */
package com.lannevan.hssyt.im;

public class GoodsBus {
}
