package com.priririx.xueche.activity;

import android.os.Bundle;

/**
 * Arguments handed to a screen, kept in a Bundle.
 */
public class FragmentArgs {

    private final Bundle bundle = new Bundle();

    public void add(String key, boolean value) {
        bundle.putBoolean(key, value);
    }
}
