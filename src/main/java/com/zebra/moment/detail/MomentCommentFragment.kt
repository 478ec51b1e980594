/*
 * Shows the moment's comments in a RecyclerView built in code, with no layout file. The data comes
 * from the MomentDetailViewModel shared through the activity: each time commentsLiveData emits,
 * the fragment copies the items into its own list and redraws every row. Each row is an
 * ItemComment1Binding, filled from the comment's user info when present and from the comment's own
 * fields otherwise.
 */
package com.zebra.moment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.loadImage
import com.zebra.moment.databinding.ItemComment1Binding
import com.zebra.moment.model.MomentComment

/**
 * The 评论 tab of the moment detail: the comments the activity's MomentDetailViewModel holds. The
 * author's comments carry the author mark.
 */
class MomentCommentFragment : Fragment() {

    /**
     * Owned by the fragment and read by the adapter; it changes only in the LiveData observer,
     * which runs on the main thread.
     */
    private val comments = mutableListOf<MomentComment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(requireActivity()).get(MomentDetailViewModel::class.java)
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val binding = ItemComment1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The binding is stored in the item view's tag, so onBindViewHolder gets its views
                // back by a cast instead of searching again.
                return object : RecyclerView.ViewHolder(binding.root) {}.also { it.itemView.tag = binding }
            }

            override fun getItemCount(): Int = comments.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val binding = holder.itemView.tag as ItemComment1Binding
                val comment = comments[position]
                val user = comment.userInfo
                binding.cover.loadImage(user?.avatar ?: comment.portrait)
                binding.userName.text = user?.nick ?: comment.nick ?: ""
                binding.content.text = comment.content ?: ""
                binding.time.text = comment.time ?: ""
                val uid = user?.uid ?: comment.uid
                // The author mark needs a non-zero uid equal to the view model's rid. A comment
                // with uid 0 therefore gets no mark even when rid is also 0.
                binding.authorImage.visibility = if (uid != 0L && uid == viewModel.rid) View.VISIBLE else View.GONE
                binding.sofaImage.visibility = View.GONE
            }
        }
        viewModel.commentsLiveData.observe(viewLifecycleOwner) {
            comments.clear()
            comments.addAll(it)
            // The list is replaced in place, so the adapter reads the same object, and a full
            // refresh redraws all rows.
            list.adapter?.notifyDataSetChanged()
        }
        return list
    }
}
