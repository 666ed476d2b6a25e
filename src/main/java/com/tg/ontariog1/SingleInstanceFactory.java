/*
 * ViewModelProvider factory that returns the one instance given at construction when the requested
 * class is that instance's class or a supertype of it. Any other class throws
 * IllegalArgumentException, and a null instance fails with NullPointerException.
 */
package com.tg.ontariog1;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

public class SingleInstanceFactory<V> implements ViewModelProvider.Factory {

    private V instance;

    public SingleInstanceFactory(V instance) {
        this.instance = instance;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> aClass) {
        if (aClass.isAssignableFrom(instance.getClass()))
            return (T) instance;
        else
            throw new IllegalArgumentException("Unknown class name");
    }
}
