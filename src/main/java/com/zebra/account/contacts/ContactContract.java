package com.zebra.account.contacts;

import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.BaseContract;

/** What a contacts list page shows for ContactPresenter: the loaded contacts or the failure. */
public interface ContactContract {
    interface View extends BaseContract.ListContract<ContactUser> {
    }
}
