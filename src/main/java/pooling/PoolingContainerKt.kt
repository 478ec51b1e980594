/*
 * Lets views be marked as pooling containers and carry release listeners, both kept in view tags.
 * Each view gets its listener holder lazily under one tag. Listeners are added and removed through
 * that holder, and the release functions walk the views returned by ViewTree or ViewGroupTree and
 * call each view's holder.
 */
package pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import viewtree.ViewGroupTree
import viewtree.ViewTree

internal val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag

internal val isPoolingContainerTag = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener): Unit = getListenerHolder().addListener(listener)

/**
 * Every visited view gets a holder, even one with no listeners, since getListenerHolder creates
 * it.
 */
public fun View.releaseDescendants(): Unit = ViewTree.allViews(this).forEach { child -> child.getListenerHolder().releaseListeners() }

/**
 * Releases the listeners of the views held by this [ViewGroup].
 */
public fun ViewGroup.releaseChildren(): Unit = ViewGroupTree.descendants(this).forEach { child -> child.getListenerHolder().releaseListeners() }

/**
 * Created on first request and stored as a tag, so later calls on the same view return the same
 * holder.
 */
internal fun View.getListenerHolder(): PoolingContainerListenerHolder {
    var holder = getTag(poolingContainerListenerHolderTag) as PoolingContainerListenerHolder?
    if (holder == null) {
        holder = PoolingContainerListenerHolder()
        setTag(poolingContainerListenerHolderTag, holder)
    }
    return holder
}

/**
 * Whether this view has been marked as a pooling container through [setPoolingContainer].
 */
public fun View.isPoolingContainer(): Boolean = (getTag(isPoolingContainerTag) as? Boolean) ?: false

/**
 * True if any ancestor from ViewTree.ancestors is a View flagged by setPoolingContainer; non-View
 * parents are skipped.
 */
internal fun View.isWithinPoolingContainer(): Boolean = ViewTree.ancestors(this).any { it is View && it.isPoolingContainer() }

@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener): Unit = getListenerHolder().removeListener(listener)

/**
 * Stored as a Boolean tag that isPoolingContainer reads, with an untagged view reading as false.
 */
public fun View.setPoolingContainer(value: Boolean): Unit = setTag(isPoolingContainerTag, value)
