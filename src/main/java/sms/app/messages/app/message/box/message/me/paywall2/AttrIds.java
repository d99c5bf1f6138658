/*
 * Holds one shared, public and mutable array of thirteen consecutive int resource ids, which any
 * caller can read or modify.
 */
package sms.app.messages.app.message.box.message.me.paywall2;

public abstract class AttrIds {

    // Styleable attribute resource ids
    public static final int[] attrIds = {2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968838,
            2130968839, 2130968840, 2130968841, 2130968842, 2130968843, 2130968844, 2130968845};
}
