/*
 * Shows contacts as RecyclerView rows with a portrait and display name, and opens the profile
 * route for a row when it is tapped. The adapter keeps the list reference it is given, so whoever
 * changes that list must notify the adapter. setFollowState is the one change the adapter makes
 * itself: it flips a user's follow flag and redraws that row.
 */
package com.zebra.account.contacts.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.contacts.model.ContactUser;
import com.zebra.account.databinding.ItemContractBinding;

import app.ui.view.ImageViewExtKt;

import router.Router;

import prirodex.RouteBuilder;

import java.util.List;

import app.res.ResourceIds;

/**
 * Adapter to present the contacts.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactVh> {

    public LayoutInflater inflater;
    public final List<ContactUser> contacts;
    public final boolean isFans;

    public ContactAdapter(List<ContactUser> contacts, boolean isFans) {
        this.contacts = contacts;
        this.isFans = isFans;
    }

    @Override
    public void onBindViewHolder(@NonNull ContactVh holder, int position) {
        holder.bind(contacts.get(position));
    }

    @NonNull
    @Override
    public ContactVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created once from the first parent's context and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ContactVh(ItemContractBinding.inflate(inflater, parent, false), isFans);
    }

    public void setFollowState(long uid, boolean isFollow) {
        final int size = this.contacts.size();
        for (int i = 0; i < size; i++) {
            final ContactUser user = contacts.get(i);
            // Only the first row with a matching uid is updated; if none matches, the list and the
            // display are left as they are.
            if (user.uid == uid) {
                // The model keeps follow state as an int, so true becomes 1 and false becomes 0.
                user.isFollow = isFollow ? 1 : 0;
                this.notifyItemChanged(i);
                return;
            }
        }
        // item not found, let's do nothing.
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        return contacts == null ? 0 : contacts.size();
    }

    public static class ContactVh extends RecyclerView.ViewHolder {

        public ContactUser user;
        public final ItemContractBinding binding;
        public final boolean isFans;

        public ContactVh(@NonNull ItemContractBinding binding, boolean isFans) {
            super(binding.getRoot());
            this.isFans = isFans;
            this.binding = binding;
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The user field is read at click time, so a tap opens the profile of
                            // whichever contact was last bound to this recycled holder.
                            RouteBuilder builder =
                                    new RouteBuilder(itemView.getContext(), "/profile");
                            builder.withParam(
                                    "uid", user.uid);
                            Router.navigate(builder);
                        }
                    });
        }

        public void bind(ContactUser user) {
            this.user = user;
            ImageViewExtKt.loadCroppedWithPlaceholder(binding.itemCover,
                    user.getPortrait(),
                    ResourceIds.DrawableIds.default_user_cover_circle);
            binding.itemUserName.setText(user.getFinalNickName());
        }
    }
}
