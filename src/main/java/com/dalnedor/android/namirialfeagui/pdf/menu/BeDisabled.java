package com.dalnedor.android.namirialfeagui.pdf.menu;

/**
 * A group of switches that can tell whether all of them are off.
 */
public abstract class BeDisabled
{
    public abstract boolean isAllDisabled();
}
