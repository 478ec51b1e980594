/*
 * Collects a target path, typed extras and an optional request code for router.Router.start, which
 * every start variant here calls. All values go into one Bundle. The generic put and its aliases
 * pick the Bundle method from the value's runtime type, while the typed with and put methods write
 * directly. A later write to a key replaces the earlier one.
 */
package prirodex;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import router.Router;

/**
 * A request to open the page registered under a path, with the extras its intent carries.
 */
public class RouteBuilder {
    private final Context context;
    private final String path;
    private final Bundle extras = new Bundle();
    /**
     * -1 means no result is wanted. Router.start asks for a result only when this is 0 or more.
     */
    private int requestCode = -1;

    public RouteBuilder(@NonNull Context context, @NonNull String path) {
        this.context = context;
        this.path = path;
    }

    public RouteBuilder(@NonNull Context context, @NonNull String path, HashMap<String, Object> params) {
        this(context, path);
        if (params != null) {
            // Each entry goes through put, so an entry whose value matches none of put's types,
            // null included, is left out.
            for (Map.Entry<String, Object> entry : params.entrySet()) put(entry.getKey(), entry.getValue());
        }
    }

    public Context getContext() {
        return context;
    }

    public String getPath() {
        return path;
    }

    /**
     * This is the live Bundle, not a copy, so changes made through it reach the intent.
     */
    public Bundle getExtras() {
        return extras;
    }

    public int getRequestCode() {
        return requestCode;
    }

    /** Puts value under key with its own type, so the page reads it back with getIntExtra, getLongExtra ... */
    public RouteBuilder put(String key, Object value) {
        // The order matters. A value that is both Parcelable and Serializable is stored as
        // Parcelable, and unlisted boxed types such as Short or Character reach putSerializable.
        // Null, and objects that are neither Parcelable nor Serializable, match nothing and are
        // dropped without notice.
        if (value instanceof Integer) extras.putInt(key, (Integer) value);
        else if (value instanceof Long) extras.putLong(key, (Long) value);
        else if (value instanceof Boolean) extras.putBoolean(key, (Boolean) value);
        else if (value instanceof String) extras.putString(key, (String) value);
        else if (value instanceof Double) extras.putDouble(key, (Double) value);
        else if (value instanceof Float) extras.putFloat(key, (Float) value);
        else if (value instanceof Parcelable) extras.putParcelable(key, (Parcelable) value);
        else if (value instanceof Serializable) extras.putSerializable(key, (Serializable) value);
        return this;
    }

    /**
     * param, with, withValue, withParam and putExtra are the same call as put.
     */
    public RouteBuilder param(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder with(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder withValue(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder withParam(String key, Object value) {
        return put(key, value);
    }

    public RouteBuilder putExtra(String key, Object value) {
        return put(key, value);
    }

    /**
     * Unlike put, this writes even a null value under key.
     */
    public RouteBuilder withSerializable(String key, Serializable value) {
        extras.putSerializable(key, value);
        return this;
    }

    public RouteBuilder withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public RouteBuilder withLong(String key, long value) {
        extras.putLong(key, value);
        return this;
    }

    public RouteBuilder putLong(String key, long value) {
        return withLong(key, value);
    }

    public RouteBuilder withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public RouteBuilder withBoolean(String key, boolean value) {
        extras.putBoolean(key, value);
        return this;
    }

    public RouteBuilder putBoolean(String key, boolean value) {
        return withBoolean(key, value);
    }

    public RouteBuilder setExtras(Bundle bundle) {
        // Entries of bundle overwrite extras stored under the same key, and a null bundle changes
        // nothing.
        if (bundle != null) extras.putAll(bundle);
        return this;
    }

    public RouteBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * start, navigate, navigation and go all hand this builder to Router.start.
     */
    public void start() {
        Router.start(this);
    }

    public void navigate() {
        Router.start(this);
    }

    public void navigation() {
        Router.start(this);
    }

    public void go() {
        Router.start(this);
    }
}
