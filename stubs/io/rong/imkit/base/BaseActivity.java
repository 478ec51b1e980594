/* Stands in for RongCloud IMKit's io.rong.imkit.base.BaseActivity: the kit screens' activity base. */
package io.rong.imkit.base;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
}
