/*
 * Base for profile edit menus whose items are read from a JSON file in the app's assets.
 * Subclasses name the file and the target Type. getArrayListOnSubscribe opens that file, reads it
 * as UTF-8 through a lenient Gson JsonReader, parses it with JsonParser into the item list and
 * emits it, sending any failure to onError. The stream is closed in finally on both paths.
 */
package com.zebra.profile.edit;

import com.ixdeza.widget.wheel_menu.wheel.MenuItem;
import com.google.gson.stream.JsonReader;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.Subscriber;

import json.JsonParser;

/**
 * 从 assets 读取文件的编辑菜单
 */

public abstract class AssetsEditMenuFragment extends BaseProfileEditMenuFragment {

    @NonNull
    public abstract String getFileName();

    /**
     * This Type is handed to JsonParser.fromJson, whose result is used as ArrayList<MenuItem<?>>,
     * so it must describe a list of menu items.
     */
    public abstract Type getMenuTpe();

    @NonNull
    @Override
    public rx.Observable.OnSubscribe<ArrayList<MenuItem<?>>> getArrayListOnSubscribe() {
        return new rx.Observable.OnSubscribe<ArrayList<MenuItem<?>>>() {
            @Override
            public void call(Subscriber<? super ArrayList<MenuItem<?>>> subscriber) {
                InputStream inputStream = null;
                try {
                    inputStream = getResources().getAssets().open(getFileName());
                    InputStreamReader inputreader = new InputStreamReader(inputStream, "UTF-8");
                    JsonReader jsonReader = new JsonReader(inputreader);
                    jsonReader.setLenient(true);
                    ArrayList<MenuItem<?>> menuItems = JsonParser.fromJson(jsonReader, getMenuTpe());
                    subscriber.onNext(menuItems);
                } catch (Exception e) {
                    subscriber.onError(e);
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            // A failure to close is only printed and does not reach the
                            // subscriber, which has already received the items or the error.
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
    }
}
