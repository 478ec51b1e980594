/*
 * Callback that receives a chosen Purchase and its index in the list.
 */
package purchase;

import com.zebra.common.model.Purchase;

public interface ProductSelectListener {
    void onProductSelected(Purchase product, int index);
}
