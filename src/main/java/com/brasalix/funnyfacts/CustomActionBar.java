/*
 * Declares an empty class with no fields or methods.
 */
package com.brasalix.funnyfacts;

public class CustomActionBar {
}
