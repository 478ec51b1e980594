/*
 * Builds display labels for a user profile from fields inherited from UserInfo. It produces short
 * tag lists for cards and headers, and ordered label-to-value maps for detail screens. Each getter
 * clears one of three cached collections and refills it, so a caller always gets the same instance
 * back. A list or map returned earlier therefore changes on the next call to any getter that
 * shares it. The caches are transient, so serializers leave them out.
 */
package com.zebra.common.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class UserProfile extends UserInfo {
    /**
     * Shared buffer for getUserTags, getTags1 and getUserTagsNoId, created on first use; each of
     * them clears it before refilling.
     */
    public transient List<String> userTags;
    /**
     * Shared by getTags, getTagsYX and getImTags. Gson's LinkedTreeMap iterates in insertion
     * order, so entries come out in the order the getters put them, and a repeated key replaces
     * the value in place.
     */
    public transient LinkedTreeMap<String, String> tags;
    /**
     * Shared by getUserCardTags and getInfoTags, so calling one empties and rewrites the list the
     * other returned.
     */
    public transient List<String> infoTags;
    /**
     * Only getLocationTags uses this, and it always hands it back empty.
     */
    public transient List<String> locationTags;

    public List<String> getUserTags() {
        if (userTags == null) {
            userTags = new ArrayList<>();
        }
        userTags.clear();
        userTags.add("ID " + uid);
        // Only gender 1 gives 男; every other value, including 0, gives 女. For gender 2 and age 25
        // the tag is "女 25岁".
        String gd = gender == 1 ? "男" : "女";
        userTags.add(gd + " " + age + "岁");
        if (height > 0) {
            userTags.add(height + "cm");
        }
        if (weight > 0) {
            // Weights above 110 are capped in the label: 120 gives "110+kg", while exactly 110
            // gives "110kg". Zero or negative weight adds no tag.
            userTags.add(weight > 110 ? "110+kg" : weight + "kg");
        }
        return userTags;
    }

    /**
     * Unlike getUserTags, this adds affective, edu and job when they are non-empty, and puts the
     * ID tag last instead of first.
     */
    public List<String> getTags1() {
        if (userTags == null) {
            userTags = new ArrayList<>();
        }
        userTags.clear();
        String gd = gender == 1 ? "男" : "女";
        userTags.add(gd + " " + age + "岁");
        if (height > 0) {
            userTags.add(height + "cm");
        }
        if (weight > 0) {
            userTags.add(weight > 110 ? "110+kg" : weight + "kg");
        }
        if (!TextUtils.isEmpty(affective)) {
            userTags.add(affective);
        }
        if (!TextUtils.isEmpty(edu)) {
            userTags.add(edu);
        }
        if (!TextUtils.isEmpty(job)) {
            userTags.add(job);
        }
        userTags.add("ID " + uid);
        return userTags;
    }

    /**
     * Same tags as getUserTags but without the ID entry.
     */
    public List<String> getUserTagsNoId() {
        if (userTags == null) {
            userTags = new ArrayList<>();
        }
        userTags.clear();
        String gd = gender == 1 ? "男" : "女";
        userTags.add(gd + " " + age + "岁");
        if (height > 0) {
            userTags.add(height + "cm");
        }
        if (weight > 0) {
            userTags.add(weight > 110 ? "110+kg" : weight + "kg");
        }
        return userTags;
    }

    public Map<String, String> getTags() {
        if (tags == null) {
            tags = new LinkedTreeMap<>();
        }
        tags.clear();
        // The uid entry is the only one always present; appending "" turns the number into a
        // string.
        tags.put("得心号", uid + "");
        if (!TextUtils.isEmpty(birthday)) {
            tags.put("生日", birthday);
        }
        // The map getters test height and weight for non-zero, while the list getters require a
        // value above zero.
        if (height != 0) {
            tags.put("身高", height + "cm");
        }
        if (!TextUtils.isEmpty(constellation)) {
            tags.put("星座", constellation);
        }
        if (weight != 0) {
            tags.put("体重", weight > 110 ? "110+KG" : weight + "KG");
        }
        if (!TextUtils.isEmpty(affective)) {
            tags.put("情感", affective);
        }
        if (!TextUtils.isEmpty(edu)) {
            tags.put("学历", edu);
        }
        if (!TextUtils.isEmpty(job)) {
            tags.put("职业", job);
        }
        if (!TextUtils.isEmpty(location)) {
            tags.put("所在地", location);
        }
        if (!TextUtils.isEmpty(province)) {
            // Province and city are joined with no separator, and the entry is added only when
            // province is non-empty, whatever city holds.
            tags.put("家乡", province + city);
        }
        return tags;
    }

    /**
     * Differs from getTags in two ways: it has no uid entry, and its location comes from
     * visitLocation rather than location.
     */
    public Map<String, String> getTagsYX() {
        if (tags == null) {
            tags = new LinkedTreeMap<>();
        }
        tags.clear();
        if (!TextUtils.isEmpty(birthday)) {
            tags.put("生日", birthday);
        }
        if (height != 0) {
            tags.put("身高", height + "cm");
        }
        if (!TextUtils.isEmpty(constellation)) {
            tags.put("星座", constellation);
        }
        if (weight != 0) {
            tags.put("体重", weight > 110 ? "110+KG" : weight + "KG");
        }
        if (!TextUtils.isEmpty(affective)) {
            tags.put("情感", affective);
        }
        if (!TextUtils.isEmpty(edu)) {
            tags.put("学历", edu);
        }
        if (!TextUtils.isEmpty(job)) {
            tags.put("职业", job);
        }
        // The location entry is always present. It falls back to "未知" when isSetLocation() is
        // false or visitLocation is empty.
        if (isSetLocation()) {
            if (TextUtils.isEmpty(visitLocation)) {
                tags.put("所在地", "未知");
            } else {
                tags.put("所在地", visitLocation);
            }
        } else {
            tags.put("所在地", "未知");
        }
        if (!TextUtils.isEmpty(province)) {
            tags.put("家乡", province + city);
        }
        return tags;
    }

    public Map<String, String> getImTags() {
        if (tags == null) {
            tags = new LinkedTreeMap<>();
        }
        tags.clear();
        // Height and weight are joined into a single "body" value with a space only when both
        // exist. For example, 170 and 60 give "170cm 60kg", weight 60 alone gives "60kg", and when
        // both are zero the map is empty.
        String body = "";
        if (height != 0) {
            body = height + "cm";
        }
        if (weight != 0) {
            if (!TextUtils.isEmpty(body)) {
                body += " ";
            }
            body += (weight > 110 ? "110+kg" : weight + "kg");
        }
        if (!TextUtils.isEmpty(body)) {
            tags.put("body", body);
        }
        return tags;
    }

    @Override
    public List<String> getUserCardTags() {
        if (infoTags == null) {
            infoTags = new ArrayList<>();
        }
        infoTags.clear();
        String gd = gender == 1 ? "男" : "女";
        infoTags.add(gd + " " + age + "岁");
        if (height > 0) {
            infoTags.add(height + "cm");
        }
        if (weight > 0) {
            infoTags.add(weight > 110 ? "110+kg" : weight + "kg");
        }

        if (!TextUtils.isEmpty(affective)) {
            infoTags.add(affective);
        }
        if (!TextUtils.isEmpty(job)) {
            infoTags.add(job);
        }
        if (!TextUtils.isEmpty(edu)) {
            infoTags.add(edu);
        }

        return infoTags;
    }

    /**
     * Only edu, affective and job, in that order; any that are empty are skipped.
     */
    public List<String> getInfoTags() {
        if (infoTags == null) {
            infoTags = new ArrayList<>();
        }
        infoTags.clear();
        if (!TextUtils.isEmpty(edu)) {
            infoTags.add(edu);
        }
        if (!TextUtils.isEmpty(affective)) {
            infoTags.add(affective);
        }
        if (!TextUtils.isEmpty(job)) {
            infoTags.add(job);
        }
        return infoTags;
    }

    public List<String> getLocationTags() {
        if (locationTags == null) {
            locationTags = new ArrayList<>();
        }
        locationTags.clear();
        return locationTags;
    }
}
