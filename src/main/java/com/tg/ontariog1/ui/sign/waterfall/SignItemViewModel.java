/*
 * Wraps one CachedProfile for an item layout: userId and name are copied once into observable
 * fields, so later changes to the profile's fields do not reach them, and onClick passes the whole
 * profile to the listener given at construction.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.databinding.ObservableField;

import com.tg.ontariog1.data.entity.CachedProfile;

public class SignItemViewModel {
    public final ObservableField<Long> signId;
    public final ObservableField<String> signName;
    private final CachedProfile sign;
    public final OnSignClickListener listener;

    public SignItemViewModel(CachedProfile sign, OnSignClickListener listener) {
        this.sign = sign;
        this.listener = listener;
        signId = new ObservableField<>(sign.userId);
        signName = new ObservableField<>(sign.name);

    }

    public void onClick() {
        listener.onSignClick(sign);
    }

    //Receives clicks on a sign item
    public interface OnSignClickListener {
        void onSignClick(CachedProfile sign);
    }
}
