/* Stands in for RongCloud IMKit's io.rong.imkit.usermanage.ViewModelFactory: builds the kit's view models from a Bundle. */
package io.rong.imkit.usermanage;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Object[] args;

    public ViewModelFactory(Object... args) {
        this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            for (Object a : args)
                if (a instanceof Bundle) return modelClass.getConstructor(Bundle.class).newInstance(a);
            return modelClass.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
