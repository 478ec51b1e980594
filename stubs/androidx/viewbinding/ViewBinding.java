// Stand-in for androidx.viewbinding:viewbinding (not served by the registry): the interface the generated
// binding classes implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
