/*
 * Tells DiffUtil how to compare two snapshots of recommended-user lists: rows match by uid and
 * count as unchanged only when their shown profile fields and photos agree. setLists must be
 * called with both lists before the diff runs; any failure while comparing counts as a change, and
 * no payload is produced, so changed rows get a full rebind.
 */
package com.zebra.home.suggest_list;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class SuggestListDiffCallback extends DiffUtil.Callback {

    public List<HomeData> oldList;
    public List<HomeData> newList;

    // 设置新旧列表
    public void setLists(@NonNull List<HomeData> oldList, @NonNull List<HomeData> newList) {
        // Both lists are kept by reference, so neither may change while DiffUtil reads them.
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    // 判断两个 item 是否代表同一对象（比较 uid）
    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Null entries never match, so DiffUtil treats them as a removal plus an insertion.
        return oldList.get(oldItemPosition) != null && newList.get(newItemPosition) != null && oldList.get(oldItemPosition).getUid() == newList.get(newItemPosition).getUid();
    }

    // 判断两个 item 的内容是否相同（当 areItemsTheSame 返回 true 时调用）
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A null nickname on either side always counts as a change.
        if (oldList.get(oldItemPosition).getNick() == null || newList.get(newItemPosition).getNick() == null) {
            return false;
        }

        boolean isSame = false;
        try {
            // A null among the other compared strings throws inside equals, which the catch below
            // turns into a change.
            isSame = oldList.get(oldItemPosition).getNick().equals(newList.get(newItemPosition).getNick()) &&
                    oldList.get(oldItemPosition).getPortrait().equals(newList.get(newItemPosition).getPortrait()) &&
                    oldList.get(oldItemPosition).signature.equals(newList.get(newItemPosition).signature) &&
                    oldList.get(oldItemPosition).affective.equals(newList.get(newItemPosition).affective) &&
                    oldList.get(oldItemPosition).job.equals(newList.get(newItemPosition).job) &&
                    oldList.get(oldItemPosition).age == newList.get(newItemPosition).age &&
                    oldList.get(oldItemPosition).online == newList.get(newItemPosition).online &&
                    oldList.get(oldItemPosition).isFirstSayHello() == newList.get(newItemPosition).isFirstSayHello();     // 打招呼按钮状态变化时更新
            // If only one side has photos, size() throws and the row counts as changed; equal
            // sizes with every new photo found in the old list count as the same set.
            if (oldList.get(oldItemPosition).photos != null || newList.get(newItemPosition).photos != null) {
                if (oldList.get(oldItemPosition).photos.size() != newList.get(newItemPosition).photos.size()) {
                    return false;
                }
                if (!oldList.get(oldItemPosition).photos.containsAll(newList.get(newItemPosition).photos)) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return isSame;
    }

    // 返回具体变化内容，用于局部刷新
    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // 这里返回 null 表示整体刷新
        return null;
    }
}
