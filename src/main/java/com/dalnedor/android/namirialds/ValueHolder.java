/*
 * Groups five int values and a string in package-visible fields.
 */
package com.dalnedor.android.namirialds;

class ValueHolder {
    int value1;
    int value2;
    int value3;
    int value4;
    int value5;
    String text;
}
