package recycler;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayDeque;

/**
 * Keeps views a pager let go, per view type, up to the pool size each, so pages of the same type
 * can reuse them.
 */
public class ViewRecycler {
    private final SparseArray<ArrayDeque<View>> pools = new SparseArray<>();
    private int poolSize = 5;

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    public View getRecycledView(int position, int viewType) {
        ArrayDeque<View> pool = pools.get(viewType);
        return pool == null ? null : pool.poll();
    }

    public void recycleView(View view, int position, int viewType) {
        ArrayDeque<View> pool = pools.get(viewType);
        if (pool == null) {
            pool = new ArrayDeque<>();
            pools.put(viewType, pool);
        }
        if (pool.size() < poolSize) pool.add(view);
    }

    public void onDataSetChanged() {
        pools.clear();
    }
}
