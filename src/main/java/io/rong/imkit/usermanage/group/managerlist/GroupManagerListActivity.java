/*
 * Hosts the group manager list screen: newIntent packs the conversation identifier and the
 * caller's role into intent extras, and onCreate passes those extras to the kit fragment factory
 * and shows the resulting fragment in the layout's container.
 */
package io.rong.imkit.usermanage.group.managerlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import io.rong.imkit.IMCenter;
import io.rong.imkit.R;
import io.rong.imkit.base.BaseActivity;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.GroupMemberRole;

/**
 * 群管理员列表页面
 */
public class GroupManagerListActivity extends BaseActivity {
    /**
     * Holds the fragment built in onCreate, replaced by a new one each time the activity is
     * created.
     */
    private Fragment fragment;

    /**
     * @param context the context
     * @param conversationIdentifier the conversation identifier
     * @param myRole the group member role
     * @return the intent
     */
    @NonNull
    public static Intent newIntent(@NonNull Context context, @NonNull ConversationIdentifier conversationIdentifier, @NonNull GroupMemberRole myRole) {
        Intent intent = new Intent(context, GroupManagerListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_CONVERSATION_IDENTIFIER", conversationIdentifier);
        // The role goes in as Serializable, so it has to be read back with getSerializable under
        // this same key.
        bundle.putSerializable("KEY_GROUP_MEMBER_ROLE", myRole);
        intent.putExtras(bundle);
        return intent;
    }

    @NonNull
    public Fragment createFragment() {
        // Launches without extras get an empty Bundle, so the factory never receives null
        // arguments.
        Bundle arguments = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        return IMCenter.getKitFragmentFactory().newGroupManagerListFragment(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rc_activity);
        fragment = createFragment();
        FragmentManager fm = getSupportFragmentManager();
        fm.executePendingTransactions();
        // Replace drops any fragment already restored into the container, so a recreated activity
        // shows only the newly built one.
        fm.beginTransaction().replace(R.id.fl_fragment_container, fragment).commit();

    }
}
