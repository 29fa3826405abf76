/*
 * Declares the Upyun class, which has no fields or methods.
 */
package com.android.base.helper;

public class Upyun {
}
